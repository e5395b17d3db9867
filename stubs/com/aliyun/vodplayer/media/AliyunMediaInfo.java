/*
 * Stand-in for the Aliyun VOD player SDK's media info (not served): the duration, in milliseconds, of the prepared
 * media.
 */
package com.aliyun.vodplayer.media;

public class AliyunMediaInfo {
    private int duration;

    public int getDuration() { return duration; }

    public void setDuration(int duration) { this.duration = duration; }
}

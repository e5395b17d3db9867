/*
 * Stand-in for the Aliyun VOD player SDK's local/URL source (not served): the address MediaPlayer opens.
 */
package com.aliyun.vodplayer.media;

public class AliyunLocalSource {
    private final String source;

    private AliyunLocalSource(String source) { this.source = source; }

    public String getSource() { return source; }

    public static class AliyunLocalSourceBuilder {
        private String source;

        public void setSource(String source) { this.source = source; }

        public AliyunLocalSource build() { return new AliyunLocalSource(source); }
    }
}

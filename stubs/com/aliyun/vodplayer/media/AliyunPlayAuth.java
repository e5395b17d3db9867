/*
 * Stand-in for the Aliyun VOD player SDK's play credential (not served): a video id and the play auth that the app's
 * content server hands out. The stand-in player resolves no credential with Aliyun: the play auth the app's server
 * stand-in answers is the address of the media, and AliyunVodPlayer plays that address.
 */
package com.aliyun.vodplayer.media;

public class AliyunPlayAuth {
    private final String vid;
    private final String playAuth;

    private AliyunPlayAuth(String vid, String playAuth) {
        this.vid = vid;
        this.playAuth = playAuth;
    }

    public String getVid() { return vid; }

    public String getPlayAuth() { return playAuth; }

    public static class AliyunPlayAuthBuilder {
        private String vid;
        private String playAuth;

        public void setVid(String vid) { this.vid = vid; }

        public void setPlayAuth(String playAuth) { this.playAuth = playAuth; }

        public AliyunPlayAuth build() { return new AliyunPlayAuth(vid, playAuth); }
    }
}

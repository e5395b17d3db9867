/* Stands in for the maker's ad SDK's request of one ad position (the app's positions are numbers such as "3"). */
package com.telmeno.core.base.common.ad;

public class SceneAdRequest {
    private final String adPosition;

    public SceneAdRequest(String adPosition) {
        this.adPosition = adPosition;
    }

    public String getAdPosition() {
        return adPosition;
    }
}

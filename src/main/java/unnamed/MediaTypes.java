/*
 * String keys naming the layout styles of media content, such as image arrangements and video
 * orientation.
 */
package unnamed;

public interface MediaTypes {

    public String THREE_IMAGE_STYLE = "three_image";

    public String VERTICAL_VIDEO_STYLE = "vertical_video";

    public String HORIZONTALVIDEO_STYLE = "horizontal_video";

    public String BIG_IMAGE_STYLE = "big_image";

    public String SMALL_IMAGE_STYLE = "small_image";

    public String OTHER_STYLE = "other";
}

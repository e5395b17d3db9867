/*
 * Java entry point to the native SXVideoSDK library. Loading the class loads the library, and
 * initLicense passes a license string to native code and returns the eagerly created singleton.
 * The instance methods forward license details and feature checks to native methods. The two enums
 * map template kinds and module kinds to the integer codes those native calls take.
 */
package com.quaveren;

public class SXVideoSDK {

    static {
        // Runs once, when the class is first used, so every native method below resolves against
        // this library.
        System.loadLibrary("SXVideoSDK");
    }

    /**
     * The static native initialization runs before the singleton is returned, and the object
     * returned is the same one getInstance gives.
     */
    public static SXVideoSDK initLicense(String license) {
        SXVideoSDK._initLicense(license);
        return SXVideoSDK.getInstance();
    }

    /**
     * Each template type is a distinct single bit, e.g. kImage is 1 << 4 = 16, so no two values
     * share a bit.
     */
    public enum SXTemplateType {
        kNormalTemplate(1 << 0),
        kDynamicTemplate(1 << 1),
        kFilterTemplate(1 << 2),
        kCustomTemplate(1 << 3),
        kImage(1 << 4),
        kVideoClip(1 << 5),
        kSourceCut(1 << 6),
        kStickerTemplate(1 << 7),
        kCameraTemplate(1 << 8),

        kPowerText(1 << 9),
        kModule(1 << 10),

        kFaceBeauty(1 << 11),
        kPortraitMatting(1 << 12),
        ;

        private int type;
        SXTemplateType(int type) {
            this.type = type;
        }
        public int getTemplateType() {
            return type;
        }
    };

    /**
     * Module codes are plain integers in separate numbered ranges: 0 to 11, 25 to 31, 64 to 69 and
     * 200 to 203. They are not bit flags.
     */
    public enum SXModuleType {
        kInvalid(0),
        kTransition(1) ,
        kFilter(2) ,
        kVideoEffect(3) ,
        kVideoAnimation(4) ,
        kTrackAnimation(5) ,     // track animation
        kTextBubble(6) ,
        kTextStyle(7) ,
        kTextAnimation(8) ,
        kGenericEffect(9) ,
        kComposite(10) ,
        kKeyFrame(11) ,

        kColorAdjustment( 25) ,  // 调色
        kChromaKey( 26) ,        // 抠绿
        kGaussianBlur( 27) ,     // 高斯模糊
        kFaceBeauty( 28) ,       // 磨皮
        kMultipleColorKey(29),
        kTrackMatte( 30),
        kFastBlur( 31),

        kMainTrack( 64),
        kMediaTrack( 65),
        kStickerTrack( 66),      // sticker
        kTextTrack( 67),         // text
        kAudioTrack( 68),

        kTemplateTrack( 69),     // template

        k3D( 200),
        kTimeRemap( 201),
        kShapeLayer( 202) ,      // shape layer
        kCustomProvider( 203)    // custom media provider
        ;

        private int type;
        SXModuleType(int type) {
            this.type = type;
        }
        public int getModuleType() {
            return type;
        }

    }


    private String getProfile() {
        return _getProfile();
    }


    /**
     * Created eagerly at class initialization, and the private constructor keeps this the only
     * instance.
     */
    private static SXVideoSDK instance = new SXVideoSDK();
    private SXVideoSDK() {
    }

    public static SXVideoSDK getInstance() {
        return instance;
    }

    // 底层接口
    static native void      _initLicense(String profile);

    native String _getProfile();
    native int _getPlatform();
    native String _getPlatformString();
    native String _getTypeString();
    native String _getBundle();
    native String _getProduct();
    native int  _getType();
    native String _getExpire();
    native String _getVersion();
    native String _getUserBundle();
    native boolean _isLicenseValid();
    native boolean _isLicenseChargeTimes(int num);

    native String _getToken(String tag);

    native boolean _checkFeature(int templateType, int moduleType);


    /**
     * Passes the enums' integer codes to native code, e.g. kImage with kFilter sends 16 and 2. A
     * null argument throws NullPointerException when its field is read.
     */
    public boolean checkFeature(SXTemplateType url, SXModuleType module) {
        return _checkFeature(url.type, module.type);
    }

    public String getProduct() {
        return _getProduct();
    }
    public int getPlatform() {
        return  _getPlatform();
    }
    public String getPlatformString() {
        return  _getPlatformString();
    }
    public int getType() {
        return  _getType();
    }
    public String getTypeString() {
        return  _getTypeString();
    }
    public String getExpire() {
        return _getExpire();
    }
    public String getVersion() {
        return _getVersion();
    }

    public String getBundle() {
        return _getBundle();
    }

    public boolean isLicenseValid() {
        return _isLicenseValid();
    }

}

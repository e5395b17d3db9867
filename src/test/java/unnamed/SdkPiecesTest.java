/*
 * Three separate checks. SignatureCheckUtil reads the app's signing certificate from the shadow
 * package manager, and matches only when the expected string is the EncodeUtils encoding of its
 * colon-separated SHA-256 fingerprint. RenderCallbackChecker reports whether a callback's own
 * class declares onRenderFail or onRenderSuccess. FDx reads camera controls from a styled
 * attribute array and uses defaults where an attribute is unset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.otaliastudios.cameraview.R;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.AudioCodec;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.FDx;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.controls.VideoCodec;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.qq.e.comm.util.RenderCallbackChecker;
import com.telmeno.core.adcore.utils.ap.SignatureCheckUtil;
import com.telmeno.core.encode.EncodeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.security.cert.CertificateFactory;

/** Pieces of the ad SDK and the camera library copy: signature check, render-callback check, camera attributes. */
@RunWith(RobolectricTestRunner.class)
public class SdkPiecesTest {
    /** SHA-256 fingerprint of test-cert.pem as `openssl x509 -fingerprint -sha256` prints it. */
    private static final String CERT_SHA256 =
            "06:35:AF:19:93:61:8E:1D:08:B8:19:EE:7D:35:FF:95:E7:B5:35:95:80:44:4C:A4:3F:BC:DF:7E:89:25:1E:0B";

    @Test
    public void signatureCheckComparesTheEncodedCertificateFingerprint() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Without signatures the check hits an error and, as written, passes.
        assertTrue(SignatureCheckUtil.verifySignature(app, "anything"));

        byte[] cert;
        try (InputStream in = getClass().getResourceAsStream("test-cert.pem")) {
            // getEncoded yields the certificate's DER bytes, the form a Signature wraps.
            cert = CertificateFactory.getInstance("X.509").generateCertificate(in).getEncoded();
        }
        // Robolectric's internal package info for the app is mutable, so assigning signatures
        // installs the test certificate for the checks below.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[] {new Signature(cert)};
        assertTrue(SignatureCheckUtil.verifySignature(app, EncodeUtils.encodeString(CERT_SHA256)));
        // Changing the final byte from 0B to 0C is enough to fail the match.
        assertFalse(SignatureCheckUtil.verifySignature(app, EncodeUtils.encodeString(CERT_SHA256.replace("0B", "0C"))));
        // The fingerprint itself, unencoded, fails, and so do empty and null expectations.
        assertFalse(SignatureCheckUtil.verifySignature(app, CERT_SHA256));
        assertFalse(SignatureCheckUtil.verifySignature(app, ""));
        assertFalse(SignatureCheckUtil.verifySignature(app, null));
    }

    /**
     * Declares both methods directly with empty bodies; the checker only asks whether they exist.
     */
    static class FullCallback {
        void onRenderFail() {
        }

        void onRenderSuccess() {
        }
    }

    /**
     * Inherits both methods but declares neither, which the checker reports as unsupported.
     */
    static class InheritingCallback extends FullCallback {
    }

    @Test
    public void renderCallbackCheckFindsOnlyMethodsTheClassDeclares() {
        assertTrue(RenderCallbackChecker.supportsRenderFail(new FullCallback()));
        assertTrue(RenderCallbackChecker.supportsRenderSuccess(new FullCallback()));
        assertFalse(RenderCallbackChecker.supportsRenderFail(new InheritingCallback()));
        assertFalse(RenderCallbackChecker.supportsRenderSuccess(new Object()));
        // A null callback gives false rather than an exception.
        assertFalse(RenderCallbackChecker.supportsRenderFail(null));
        // A second look at the same class gives the same answer.
        assertTrue(RenderCallbackChecker.supportsRenderFail(new FullCallback()));
        // The negative answer for the subclass also holds on a repeat call.
        assertFalse(RenderCallbackChecker.supportsRenderFail(new InheritingCallback()));
    }

    @Test
    public void cameraAttributesAreReadFromXmlWithDefaultsForTheRest() {
        Application app = RuntimeEnvironment.getApplication();
        // Only five of the twelve controls read below are set here; the other seven come from
        // defaults.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cameraFacing, "front")
                .addAttribute(R.attr.cameraFlash, "torch")
                .addAttribute(R.attr.cameraGrid, "drawPhi")
                .addAttribute(R.attr.cameraMode, "video")
                .addAttribute(R.attr.cameraPictureFormat, "dng")
                .build();
        // Default style attribute and resource are both zero, so only the explicit attributes
        // apply.
        TypedArray array = app.obtainStyledAttributes(attrs, R.styleable.CameraView, 0, 0);
        FDx controls = new FDx(app, array);
        // The array is recycled before any getter runs, so FDx has to take its values in the
        // constructor.
        array.recycle();
        assertEquals(Facing.FRONT, controls.FR651());
        assertEquals(Flash.TORCH, controls.BXJ());
        assertEquals(Grid.DRAW_PHI, controls.aBJ());
        assertEquals(Mode.VIDEO, controls.YSN());
        assertEquals(PictureFormat.DNG, controls.Cyi());
        // Defaults for the unset attributes: GL_SURFACE preview, AUTO white balance, HDR off,
        // audio on, device-default codecs and the CAMERA1 engine.
        assertEquals(Preview.GL_SURFACE, controls.adx());
        assertEquals(WhiteBalance.AUTO, controls.QOD());
        assertEquals(Hdr.OFF, controls.fhY());
        assertEquals(Audio.ON, controls.FDx());
        assertEquals(VideoCodec.DEVICE_DEFAULT, controls.ZRr());
        assertEquals(Engine.CAMERA1, controls.S85());
        assertEquals(AudioCodec.DEVICE_DEFAULT, controls.F7K());
    }
}

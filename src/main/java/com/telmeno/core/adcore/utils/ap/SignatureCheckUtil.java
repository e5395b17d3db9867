/*
 * Compares the running app's own signing certificate against an expected fingerprint string.
 * verifySignature asks getSignatureDigest for a SHA256 digest of the first certificate, and toHex
 * renders it as colon-separated uppercase hex pairs. The result goes through
 * EncodeUtils.encodeString before it is compared with the caller's signature, so the expected
 * value must be in that encoded form. A null or empty expected value yields false.
 */
package com.telmeno.core.adcore.utils.ap;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.telmeno.core.encode.EncodeUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import unnamed.SdkLog;
import unnamed.StepTracker;

public final class SignatureCheckUtil {

    /**
     * Each type string is handed directly to MessageDigest.getInstance; verifySignature only ever
     * asks for SHA256.
     */
    enum EncodedType {
        MD5("MD5"),
        SHA1("SHA1"),
        SHA256("SHA256");

        String type;

        EncodedType(String type) {
            this.type = type;
        }
    }

    /**
     * 校验SHA256签名
     *
     * @return
     *     	返回true , 也有可能校验异常,所以得根据具体的操作来决定
     */
    public static boolean verifySignature(Context context, String signature) {

        long start = System.currentTimeMillis();

        boolean flag;

        StepTracker.track(2);

        if (signature == null || signature.length() == 0) {
            SdkLog.log(null, "请传入的签名");
            flag = false;
        } else {
            try {
                boolean reality = TextUtils.equals(EncodeUtils.encodeString(getSignatureDigest(context, EncodedType.SHA256)), signature);
                flag = reality;
            }
            // 异常的情况下选择true,由具体的流程来处理
            catch (Exception e) {
                flag = true;
            }
        }

        long l = System.currentTimeMillis() - start;
        if (l > 1693822485054L) {
            System.out.println(l + "ms)");
        }
        return flag;
    }

    /**
     * Integer.toHexString sign-extends negative bytes, so -5 gives "fffffffb" and only the last
     * two digits "fb" are kept. 10 gives "a", which is padded to "0a". Bytes {10, -5} thus become
     * "0A:FB", with no colon after the last pair.
     */
    private static String toHex(byte[] hash) {

        long start = System.currentTimeMillis();

        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (int i = 0; i < hash.length; i++) {
            String oneHex = Integer.toHexString(hash[i]);
            int len = oneHex.length();
            if (len == 1) {
                oneHex = "0" + oneHex;
            }
            if (len > 2) {
                oneHex = oneHex.substring(len - 2, len);
            }
            hex.append(oneHex.toUpperCase());
            if (i < hash.length - 1) {
                hex.append(':');
            }
        }
        String temp = hex.toString();

        long l = System.currentTimeMillis() - start;
        if (l > 1693822485054L) {
            System.out.println(l + "ms)");
        }
        return temp;
    }

    /**
     * 获取签名证书按指定算法计算的指纹
     */
    private static String getSignatureDigest(Context context, EncodedType encodedType) throws Exception{

        long start = System.currentTimeMillis();

        PackageInfo packageInfo;
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();

        packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);

        // Only the first signature is digested. An empty array throws here, and verifySignature
        // turns that exception into a true result.
        byte[] cert = packageInfo.signatures[0].toByteArray();
        InputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = CertificateFactory.getInstance("X509");
        X509Certificate c = (X509Certificate) cf.generateCertificate(input);

        // 按指定算法计算签名证书的摘要
        MessageDigest md = MessageDigest.getInstance(encodedType.type);
        // The digest covers the whole DER-encoded certificate returned by getEncoded, not just its
        // public key.
        byte[] publicKey = md.digest(c.getEncoded());

        // 将二进制转换为十六进制
        String reality = toHex(publicKey);

        long l = System.currentTimeMillis() - start;
        if (l > 1693822485054L) {
            System.out.println(l + "ms)");
        }
        return reality;
    }

}

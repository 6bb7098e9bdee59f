/*
 * Checks SignatureDigests against digests computed here with MessageDigest. Only the package's
 * first signer is hashed, and the result is colon-separated upper-case hex. sign() replaces the
 * package's signatures in Robolectric's package manager and is shared with SignErrorActivityTest.
 */
package com.lib.security.signature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignatureDigestsTest {
  // Each of its digests holds bytes below 0x10 and above 0x7f.
  private static final byte[] FIRST = "signer one".getBytes(StandardCharsets.UTF_8);
  private final Application app = RuntimeEnvironment.getApplication();

  static void sign(Application app, Signature... signatures) {
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = signatures;
  }

  private static String hex(String algorithm) throws Exception {
    // For example, bytes 0x0A and 0xFF format as "0A:FF". A dropped leading zero or a
    // sign-extended byte would therefore fail the comparison.
    return HexFormat.ofDelimiter(":").withUpperCase().formatHex(MessageDigest.getInstance(algorithm).digest(FIRST));
  }

  @Test
  public void digestsTheFirstSignerAsColonSeparatedUpperCaseHex() throws Exception {
    // The second signer is present to show it is ignored.
    sign(app, new Signature(FIRST), new Signature(new byte[] {9, 9}));
    assertEquals(hex("MD5"), SignatureDigests.getMd5(app));
    assertEquals(hex("SHA-1"), SignatureDigests.getSha1(app));
    assertEquals(hex("SHA-256"), SignatureDigests.getSha256(app));
  }

  @Test
  public void givesNullWithoutASignerOrForAnotherAlgorithm() {
    // With no signatures at all, the digest is null.
    sign(app);
    assertNull(SignatureDigests.getSha256(app));
    sign(app, new Signature(FIRST));
    // SHA-512 and a package that is not installed both give null rather than throwing.
    assertNull(SignatureDigests.computeSignatureDigest(app, app.getPackageName(), "SHA-512"));
    assertNull(SignatureDigests.computeSignatureDigest(app, "com.not.installed", "MD5"));
  }
}

package app.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Hasher {

  /**
   * Returns the lowercase hex MD5 of the UTF-8 bytes of content,
   * or null when MD5 is not available.
   */
  public final String md5(String content) {
    try {
      MessageDigest digest = MessageDigest.getInstance("MD5");
      digest.update(content.getBytes(StandardCharsets.UTF_8));
      StringBuffer stringBuffer = new StringBuffer();
      for (byte b : digest.digest()) {
        // The mask maps a signed byte to 0..255; for example, byte -1 gives ff, not ffffffff.
        String hex = Integer.toHexString(0xFF & b);
        // This pads single digits, so 0x0a gives 0a and every byte adds exactly two characters.
        while (hex.length() < 2) {
          hex = "0" + hex;
        }
        stringBuffer.append(hex);
      }
      return stringBuffer.toString();
    } catch (NoSuchAlgorithmException e) {
      return null;
    }
  }
}

package app.network;

import java.util.Comparator;

/**
 * Orders names by their characters from index 4 on;
 * when one is a prefix of the other, the shorter comes first.
 */
public final class CipherSuiteNameComparator implements Comparator {
  public static final CipherSuiteNameComparator INSTANCE = new CipherSuiteNameComparator();

  @Override
  public final int compare(Object o, Object o1) {
    String first = (String) o;
    String second = (String) o1;
    int limit = Math.min(first.length(), second.length());
    // The first four characters are never compared; for example, abcdX and wxyzX compare as equal.
    for (int index = 4; index < limit; index++) {
      char charA = first.charAt(index);
      char charB = second.charAt(index);
      if (charA != charB) {
        return charA < charB ? -1 : 1;
      }
    }
    int lengthA = first.length();
    int lengthB = second.length();
    if (lengthA == lengthB) {
      return 0;
    }
    return lengthA < lengthB ? -1 : 1;
  }
}

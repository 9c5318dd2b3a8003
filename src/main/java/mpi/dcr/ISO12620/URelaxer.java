/*
 * Two static helpers the bindings share: a name test that works with or without namespaces, and an
 * escaper for XML text written by hand.
 */
package mpi.dcr.ISO12620;

import org.w3c.dom.Element;

public final class URelaxer {
  private URelaxer() {
  }

  /**
   * Compares the local name, or the tag name when the parse kept no namespaces.
   */
  public static boolean isTargetElement(Element element, String name) {
    String localName = element.getLocalName();
    if (localName == null) {
      localName = element.getTagName();
    }
    return name.equals(localName);
  }

  /**
   * Escapes '&', '<' and '>' for use as element text.
   */
  public static String escapeCharData(String text) {
    StringBuffer buffer = new StringBuffer();
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      // Only these three are replaced; quotes pass through, so "x<'y'" becomes "x&lt;'y'".
      switch (c) {
      case '&':
        buffer.append("&amp;");
        break;
      case '<':
        buffer.append("&lt;");
        break;
      case '>':
        buffer.append("&gt;");
        break;
      default:
        buffer.append(c);
      }
    }
    return new String(buffer);
  }
}

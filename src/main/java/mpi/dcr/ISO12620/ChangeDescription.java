/*
 * Holds the text of one changeDescription element, taken by popping the next child off an RStack,
 * and writes it back as a DOM element under a given node or as escaped XML text to a StringBuffer,
 * Writer or PrintWriter. isMatch checks the next element without consuming it, while isMatchHungry
 * consumes it only on a match, so a caller can test and skip in one step.
 */
package mpi.dcr.ISO12620;

import java.io.PrintWriter;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The element changeDescription; its text, the description, is kept as it is.
 */
public class ChangeDescription implements java.io.Serializable, Cloneable {
  private static final long serialVersionUID = 1L;
  private String content_;

  public ChangeDescription(ChangeDescription obj) {
    content_ = obj.content_;
  }

  /**
   * Pops the current element and reads its text.
   */
  public ChangeDescription(RStack stack) {
    // Nothing is checked here, so callers test isMatch first; on an empty stack popElement gives
    // null and getTextContent then throws.
    content_ = stack.popElement().getTextContent();
  }

  public Object clone() {
    return new ChangeDescription(this);
  }

  public void makeElement(Node node) {
    Document doc = node.getOwnerDocument();
    Element element = doc.createElement("changeDescription");
    // The raw text goes into a text node; only the text writers below escape by hand.
    element.appendChild(doc.createTextNode(content_));
    node.appendChild(element);
  }

  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<changeDescription>");
    // For example 'a & b < c' is written as 'a &amp; b &lt; c', which parses back to the same
    // text.
    buffer.append(URelaxer.escapeCharData(content_));
    buffer.append("</changeDescription>");
  }

  public void makeTextElement(Writer buffer) 
    throws java.io.IOException
  {
    buffer.write("<changeDescription>");
    buffer.write(URelaxer.escapeCharData(content_));
    buffer.write("</changeDescription>");
  }

  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<changeDescription>");
    buffer.print(URelaxer.escapeCharData(content_));
    buffer.print("</changeDescription>");
  }

  /**
   * Accepts a "changeDescription" element that holds text and no child element.
   */
  public static boolean isMatch(Element element) {
    // Any child element makes the new RStack non-empty and fails the match; text and comments
    // alone pass.
    return URelaxer.isTargetElement(element, "changeDescription")
      && new RStack(element).isEmptyElement();
  }

  /**
   * Peeks without popping, so the stack is unchanged either way.
   */
  public static boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    return element != null && isMatch(element);
  }

  /**
   * Pops the element only when it matches.
   */
  public static boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if (element == null || !isMatch(element)) {
      return false;
    }
    stack.popElement();
    return true;
  }
}

/*
 * Holds the text of one creationDate element, read by popping the next child off an RStack, and
 * writes it back unchanged as a DOM text node or as escaped XML text to a StringBuffer, Writer or
 * PrintWriter. isMatchHungry consumes the next element only when it matches, so a failed test
 * leaves the stack where it was.
 */
package mpi.dcr.ISO12620;

import java.io.PrintWriter;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The element creationDate; its text, the date as written, is kept as it is.
 */
public class CreationDate implements java.io.Serializable, Cloneable {
  private static final long serialVersionUID = 1L;
  private String content_;

  public CreationDate(CreationDate obj) {
    content_ = obj.content_;
  }

  /**
   * Pops the current element and reads its text.
   */
  public CreationDate(RStack stack) {
    // The text is taken whole, with no date parsing, so any string is kept; on an empty stack
    // popElement returns null and this line throws.
    content_ = stack.popElement().getTextContent();
  }

  public Object clone() {
    return new CreationDate(this);
  }

  public void makeElement(Node node) {
    Document doc = node.getOwnerDocument();
    Element element = doc.createElement("creationDate");
    element.appendChild(doc.createTextNode(content_));
    node.appendChild(element);
  }

  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<creationDate>");
    buffer.append(URelaxer.escapeCharData(content_));
    buffer.append("</creationDate>");
  }

  public void makeTextElement(Writer buffer) 
    throws java.io.IOException
  {
    buffer.write("<creationDate>");
    buffer.write(URelaxer.escapeCharData(content_));
    buffer.write("</creationDate>");
  }

  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<creationDate>");
    buffer.print(URelaxer.escapeCharData(content_));
    buffer.print("</creationDate>");
  }

  /**
   * Accepts a "creationDate" element that holds text and no child element.
   */
  public static boolean isMatch(Element element) {
    // For example <creationDate>2004-05-12</creationDate> matches, but a creationDate holding any
    // child element does not.
    return URelaxer.isTargetElement(element, "creationDate")
      && new RStack(element).isEmptyElement();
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

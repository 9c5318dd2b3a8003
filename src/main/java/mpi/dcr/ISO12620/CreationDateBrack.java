/*
 * Maps a "brack" XML element holding a required creation date followed by an optional change
 * description onto a serializable, cloneable object. The file, URI, URL, stream and reader entry
 * points parse through UJAXP into a Document and then go through the Element path, where init
 * reads the children in order from an RStack. The object can be written back as a DOM element or
 * as text, and the static isMatch methods test whether an element has this shape before it is
 * bound.
 */
package mpi.dcr.ISO12620;

import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class CreationDateBrack 
   implements java.io.Serializable, Cloneable, ICreationDate 
{
   private static final long serialVersionUID = 3725050675213032656L;
  /**
   * makeElement and every makeTextElement overload use this field without a null check, so it must
   * be set before output; init always sets it.
   */
  private CreationDate creationDate_;
  /**
   * Optional child; when null it is left out of both DOM and text output.
   */
  private ChangeDescription changeDescription_;

  public CreationDateBrack() {
  }

  public CreationDateBrack(CreationDateBrack obj) {
    setup(obj);
  }

  public CreationDateBrack(RStack stack) {
    setup(stack);
  }

  public CreationDateBrack(Document obj) {
    setup(obj.getDocumentElement());
  }

  public CreationDateBrack(Element obj) {
    setup(obj);
  }

  public CreationDateBrack(File file) 
    throws java.io.IOException,
      org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException 
  {
    setup(file);
  }

  public CreationDateBrack(String uri) 
    throws java.io.IOException,
      org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException 
  {
    setup(uri);
  }

  public CreationDateBrack(URL url) 
    throws java.io.IOException,
      org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException 
  {
    setup(url);
  }

  public CreationDateBrack(InputStream in) 
    throws java.io.IOException,
      org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException 
  {
    setup(in);
  }

  public CreationDateBrack(InputSource is) 
    throws java.io.IOException,
      org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException 
  {
    setup(is);
  }

  public CreationDateBrack(Reader reader) 
    throws java.io.IOException,
      org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException 
  {
    setup(reader);
  }

  /**
   * Deep copy: each child present in the source is cloned. A child absent in the source leaves
   * this object's field as it was rather than clearing it.
   */
  public void setup(CreationDateBrack obj) {
     if (obj.creationDate_ != null) {
         setCreationDate((CreationDate)obj.getCreationDate().clone());
     }
     if (obj.changeDescription_ != null) {
         setChangeDescription((ChangeDescription)obj.getChangeDescription().clone());
     }
  }

  public void setup(Document obj) {
    setup(obj.getDocumentElement());
  }

  public void setup(Element obj) {
    init(obj);
  }

  public void setup(RStack stack) {
    init(stack.popElement());
  }

  /**
   * The stack walks the element's children in document order. The creation date is read first,
   * unconditionally, and the change description is read only if the next remaining child matches
   * it. Swapping these steps would break the read for documents in the expected order.
   */
  private void init(Element element) {
     RStack stack = new RStack(element);

    setCreationDate(new CreationDate(stack));
     if (ChangeDescription.isMatch(stack)) {
         setChangeDescription(new ChangeDescription(stack));
     }

  }

  public Object clone() {
     return new CreationDateBrack(this);
  }

  public void makeElement(Node node) {
    Document doc;
    // A Document has no owner document, so it must serve as the factory itself rather than going
    // through getOwnerDocument.
    if (node instanceof Document) {
      doc = (Document)node;
    }
    else {
      doc = node.getOwnerDocument();
    }
    Element element = doc.createElement("brack");

      // Children are appended in the same order init reads them, so output parsed again yields an
      // equal structure.
      creationDate_.makeElement(element);
     if (changeDescription_ != null) {
         changeDescription_.makeElement(element);
     }

    node.appendChild(element);
  }

  public void setup(File file) 
    throws java.io.IOException,
      org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException 
  {
    setup(file.toURL());
  }

  public void setup(String uri) 
    throws java.io.IOException,
      org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException 
  {
    setup(UJAXP.getDocument(uri,0));
  }

  public void setup(URL url) 
    throws java.io.IOException,
      org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException 
  {
    setup(UJAXP.getDocument(url,0));
  }

  public void setup(InputStream in) 
    throws java.io.IOException,
      org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException 
  {
    setup(UJAXP.getDocument(in,0));
  }

  public void setup(InputSource is) 
    throws java.io.IOException,
      org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException 
  {
    setup(UJAXP.getDocument(is,0));
  }

  public void setup(Reader reader) 
    throws java.io.IOException,
      org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException 
  {
    setup(UJAXP.getDocument(reader,0));
  }

  public Document makeDocument() 
    throws javax.xml.parsers.ParserConfigurationException
  {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

      public CreationDate getCreationDate() {
      return creationDate_;
  }

      public void setCreationDate(CreationDate obj) {
      creationDate_ = obj;
  }

      public ChangeDescription getChangeDescription() {
      return changeDescription_;
  }

      public void setChangeDescription(ChangeDescription obj) {
      changeDescription_ = obj;
  }

  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * There are no attributes, so the opening tag is closed at once before the children are written.
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<brack");

    buffer.append(">");

    creationDate_.makeTextElement(buffer);
     if (changeDescription_ != null) {
         changeDescription_.makeTextElement(buffer);
     }


    buffer.append("</brack>");

  }

  public void makeTextElement(Writer buffer) 
    throws java.io.IOException
  {
    buffer.write("<brack");

    buffer.write(">");

    creationDate_.makeTextElement(buffer);
     if (changeDescription_ != null) {
         changeDescription_.makeTextElement(buffer);
     }


    buffer.write("</brack>");

  }

  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<brack");

    buffer.print(">");

    creationDate_.makeTextElement(buffer);
     if (changeDescription_ != null) {
         changeDescription_.makeTextElement(buffer);
     }


    buffer.print("</brack>");

  }

  /**
   * The element has no attributes, so the attribute writers emit nothing.
   */
  public void makeTextAttribute(StringBuffer buffer) {

  }

  public void makeTextAttribute(Writer buffer) 
    throws java.io.IOException
  {

  }

  public void makeTextAttribute(PrintWriter buffer) {

  }

  /**
   * Text building can throw, for example when the creation date is unset, and then this falls back
   * to Object's default string.
   */
  public String toString() {
    try {
      return makeTextDocument();
    }
    catch(Exception exc) {
    }
    return super.toString();
  }




 /**
  * The element must be named "brack", its first child must match and be consumed as a creation
  * date, and an optional change description may follow. Its isMatchHungry result is ignored
  * because the child may be absent. No children may remain afterward. For example, a brack holding
  * a creation date, a change description and one further child fails on the final emptiness check.
  */
 public static boolean isMatch(Element element) {
   if (!URelaxer.isTargetElement(element, "brack")) {
    return false;
   }
   RStack stack = new RStack(element);
    if (!CreationDate.isMatchHungry(stack)) {
     return false;
    }
      ChangeDescription.isMatchHungry(stack);

   if (!stack.isEmptyElement()) {
     return false;
   }

   return true;
 }

 /**
  * Peeks without consuming, so the caller's stack is unchanged whatever the result; an exhausted
  * stack yields false.
  */
 public static boolean isMatch(RStack stack) {
   Element element = stack.peekElement();
   if (element == null) {
     return false;
   }
   return isMatch(element);
 }

 /**
  * Pops the element only on a successful match, so a failed test leaves the stack positioned for
  * the next alternative.
  */
 public static boolean isMatchHungry(RStack stack) {
   Element element = stack.peekElement();
   if (element == null) {
     return false;
   }
   if (isMatch(element)) {
     stack.popElement();
     return true;
   }
   return false;
 }
}

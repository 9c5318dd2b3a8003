/*
 * Funnels every getDocument overload into the InputSource one, which parses with a new
 * DocumentBuilder from the default factory; makeDocument uses the same kind of builder to make an
 * empty document. A builder is made per call, so no parser state carries over between calls.
 */
package mpi.dcr.ISO12620;

import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Parses and makes DOM documents with the JDK's JAXP. The int every caller passes is 0: a plain,
 * non-validating parse.
 */
public final class UJAXP {
  private UJAXP() {
  }

  public static Document getDocument(String uri, int flags) 
    throws java.io.IOException,
      org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException 
  {
    // InputSource(String) takes the string as a system ID, a URI or file path, not as XML text.
    return getDocument(new InputSource(uri), flags);
  }

  public static Document getDocument(URL url, int flags) 
    throws java.io.IOException,
      org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException 
  {
    return getDocument(url.toExternalForm(), flags);
  }

  public static Document getDocument(InputStream in, int flags) 
    throws java.io.IOException,
      org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException 
  {
    return getDocument(new InputSource(in), flags);
  }

  public static Document getDocument(Reader reader, int flags) 
    throws java.io.IOException,
      org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException 
  {
    return getDocument(new InputSource(reader), flags);
  }

  public static Document getDocument(InputSource is, int flags) 
    throws java.io.IOException,
      org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException 
  {
    return makeBuilder().parse(is);
  }

  public static Document makeDocument() 
    throws javax.xml.parsers.ParserConfigurationException
  {
    return makeBuilder().newDocument();
  }

  private static DocumentBuilder makeBuilder() 
    throws javax.xml.parsers.ParserConfigurationException
  {
    // A default factory is not namespace aware, so parsed elements give a null local name;
    // URelaxer.isTargetElement falls back to the tag name for that case.
    return DocumentBuilderFactory.newInstance().newDocumentBuilder();
  }
}

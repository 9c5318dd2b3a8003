/*
 * Tests CreationDateBrack against two fixed documents, one with both children and one with the
 * date only: reading from a file, a Reader, an Element and a Document, writing DOM and text to
 * each target, matching by root name and child order, and copying by clone and by serialization.
 * Each text check expects the output to equal the input string exactly, so the writers add no
 * declaration or whitespace.
 */
package mpi.dcr.ISO12620;

import static org.junit.Assert.*;

import java.io.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CreationDateBrackTest {
  /**
   * The escaped text checks that reading unescapes and writing escapes again, giving back the same
   * characters.
   */
  private static final String FULL = "<brack><creationDate>2004-05-12</creationDate>"
    + "<changeDescription>a &amp; b &lt; c</changeDescription></brack>";
  private static final String DATE_ONLY = "<brack><creationDate>2004-05-12</creationDate></brack>";

  @Rule
  public TemporaryFolder folder_ = new TemporaryFolder();

  private static Element parse(String xml) throws Exception {
    // A StringReader makes the string be parsed as XML; the String overload would take it as a
    // URI.
    return UJAXP.getDocument(new StringReader(xml), 0).getDocumentElement();
  }

  @Test
  public void readsFromFileAndReader() throws Exception {
    File file = folder_.newFile("brack.xml");
    // Closing the writer flushes the text to the file before the brack reads it.
    try (Writer out = new FileWriter(file)) {
      out.write(FULL);
    }
    assertEquals(FULL, new CreationDateBrack(file).makeTextDocument());
    CreationDateBrack brack = new CreationDateBrack(new StringReader(DATE_ONLY));
    // With no changeDescription the getter gives null and the output leaves the element out.
    assertNull(brack.getChangeDescription());
    assertEquals(DATE_ONLY, brack.makeTextDocument());
  }

  @Test
  public void writesDocument() throws Exception {
    Document doc = new CreationDateBrack(parse(FULL)).makeDocument();
    Element root = doc.getDocumentElement();
    assertEquals("brack", root.getTagName());
    // The built document must hold its children in order: date first, then description.
    RStack children = new RStack(root);
    assertEquals("creationDate", children.popElement().getTagName());
    assertEquals("changeDescription", children.popElement().getTagName());
    assertEquals(FULL, new CreationDateBrack(doc).makeTextDocument());
  }

  @Test
  public void writesTheSameTextToEveryTarget() throws Exception {
    CreationDateBrack brack = new CreationDateBrack(parse(FULL));
    StringBuffer buffer = new StringBuffer();
    brack.makeTextElement(buffer);
    StringWriter writer = new StringWriter();
    brack.makeTextElement(writer);
    StringWriter printed = new StringWriter();
    brack.makeTextElement(new PrintWriter(printed, true));
    assertEquals(FULL, buffer.toString());
    assertEquals(FULL, writer.toString());
    assertEquals(FULL, printed.toString());

    CreationDateBrack empty = new CreationDateBrack();
    // A brack made with no arguments still gives Object's default toString: class name, '@', hash.
    assertTrue(empty.toString().startsWith(CreationDateBrack.class.getName() + "@"));
  }

  @Test
  public void matchesOnlyABrack() throws Exception {
    assertTrue(CreationDateBrack.isMatch(parse(FULL)));
    assertTrue(CreationDateBrack.isMatch(parse(DATE_ONLY)));
    // Wrong root, missing date, date after description and an extra child all fail, so only a date
    // followed by an optional description matches.
    assertFalse(CreationDateBrack.isMatch(parse("<other><creationDate>x</creationDate></other>")));
    assertFalse(CreationDateBrack.isMatch(parse("<brack><changeDescription>x</changeDescription></brack>")));
    assertFalse(CreationDateBrack.isMatch(parse("<brack><changeDescription>x</changeDescription>"
      + "<creationDate>x</creationDate></brack>")));
    assertFalse(CreationDateBrack.isMatch(parse("<brack><creationDate>x</creationDate><extra/></brack>")));

    RStack stack = new RStack(parse("<list>" + DATE_ONLY + "<other/></list>"));
    // isMatch on a stack only peeks, so the brack is still next afterwards.
    assertTrue(CreationDateBrack.isMatch(stack));
    assertEquals("brack", stack.peekElement().getTagName());
    assertTrue(CreationDateBrack.isMatchHungry(stack));
    // The second hungry call sees <other/> and leaves it, so a failed match consumes nothing.
    assertFalse(CreationDateBrack.isMatchHungry(stack));
    assertEquals("other", stack.peekElement().getTagName());
  }

  @Test
  public void copiesShareNoPart() throws Exception {
    CreationDateBrack brack = new CreationDateBrack(parse(FULL));
    CreationDateBrack copy = (CreationDateBrack)brack.clone();
    // The clone must hold its own part objects, not the original's.
    assertNotSame(brack.getCreationDate(), copy.getCreationDate());
    assertNotSame(brack.getChangeDescription(), copy.getChangeDescription());
    assertEquals(FULL, copy.makeTextDocument());

    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      // Writing the brack needs its parts to be Serializable, as CreationDate and
      // ChangeDescription are.
      out.writeObject(brack);
    }
    ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    assertEquals(FULL, ((CreationDateBrack)in.readObject()).makeTextDocument());
  }
}

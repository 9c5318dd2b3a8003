/*
 * Parses the file named first on the command line, exits with status 1 when its root is not a
 * brack, and otherwise prints the brack again as XML text.
 */
import mpi.dcr.ISO12620.CreationDateBrack;
import mpi.dcr.ISO12620.UJAXP;

import org.w3c.dom.Document;

/**
 * Reads a brack from the file named on the command line and prints it as XML text.
 */
public class ReadBrack {
  public static void main(String[] args) throws Exception {
    Document doc = UJAXP.getDocument(args[0], 0);
    if (!CreationDateBrack.isMatch(doc.getDocumentElement())) {
      System.err.println(args[0] + ": not a brack");
      System.exit(1);
    }
    System.out.println(new CreationDateBrack(doc).makeTextDocument());
  }
}

/*
 * Copies the element children of one element into a list at construction and walks them with a
 * cursor: peekElement returns the next without moving, popElement returns it and advances, and
 * both return null once the list is used up.
 */
package mpi.dcr.ISO12620;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The child elements of one element, in document order, taken one by one; other nodes are
 * skipped.
 */
public class RStack {
  private final List<Element> elements_ = new ArrayList<Element>();
  private int index_;

  public RStack(Element element) {
    NodeList nodes = element.getChildNodes();
    for (int i = 0; i < nodes.getLength(); i++) {
      Node node = nodes.item(i);
      if (node instanceof Element) {
        elements_.add((Element)node);
      }
    }
  }

  public Element peekElement() {
    if (isEmptyElement()) {
      return null;
    }
    return elements_.get(index_);
  }

  public Element popElement() {
    Element element = peekElement();
    if (element != null) {
      // The cursor moves only past a real element, so index_ never passes the list size.
      index_++;
    }
    return element;
  }

  public boolean isEmptyElement() {
    return index_ >= elements_.size();
  }
}

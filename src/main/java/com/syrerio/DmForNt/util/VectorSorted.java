package com.syrerio.DmForNt.util;

import java.util.Vector;

/**
* Creates a wrapper class around a <code>Vector</code> that always contains
* a list of elements sorted by the values returned by compareTo.  It is
* assumed the list is sorted in ascending order.
*
* This implementation uses a binary search to insert items into the Vector.
*/
public class VectorSorted
{
  private static final String COPYRIGHT = CpR.getCpR();

  protected Vector vect_ = new Vector();

  /**
   * Returns a shallow copy; the elements themselves are shared.
   */
  public Vector getSortedVector()
  {
    return (Vector)vect_.clone();
  }

  /**
  * Insert a new element into the list.
  *
  * @param comp The element to insert.
  */
  public void addElement(com.syrerio.uif.util.Comparable comp)
  {
    SearchResult fr;
    // Since the items are in order, the search can find the location of
    // the new element, whether or not it is already in the list.
    fr=find(comp);
    // Insert before the probed element if the new one is smaller,
    // otherwise after it
    if(fr.comparison<0)
      vect_.insertElementAt(comp,fr.index);
    else
      vect_.insertElementAt(comp,fr.index+1);
  }

  /**
  * Remove an element from the list.
  *
  * @param comp The element to remove.
  * @returns Returns true if the element was removed, false otherwise.
  */
  public boolean removeElement(com.syrerio.uif.util.Comparable comp)
  {
    SearchResult fr;
    // Since the items are in order, the search can find the location of
    // the element, whether or not it is in the list.
    fr=find(comp);
    // Removes only one of several equal elements, whichever one the search hit first.
    if(fr.comparison==0)
      vect_.removeElementAt(fr.index);
    if (fr.comparison!=0)
      return false;
    else
      return true;
  }

  /**
  * Search the list to find an element matching the
  * requested element.
  *
  * @param comp The element to find.
  * @returns null if the desired element is not in the list.
  */
  public com.syrerio.uif.util.Comparable elementMatching(com.syrerio.uif.util.Comparable comp)
  {
    SearchResult fr = find(comp);
    // If a match is found, return the located element.
    if(fr.comparison==0)
    {
      return (com.syrerio.uif.util.Comparable)vect_.elementAt(fr.index);
    }
    return null;
  }

  /**
  * Search the list to find an element matching the
  * requested element and return its index.
  *
  * @param comp The element to find.
  * @returns -1 if the desired element is not in the list.
  */
  public int indexOf(com.syrerio.uif.util.Comparable comp)
  {
    SearchResult fr;
    fr=find(comp);
    // If the desired element is found, return the index.
    if(fr.comparison==0)
    {
      return fr.index;
    }
    return -1;
  }

  /**
  * Searches a list using binary search.  If found, exact match is not
  * guaranteed only the location of a matching element.
  */
  protected VectorSorted.SearchResult find(com.syrerio.uif.util.Comparable comp)
  {
    //
    // Always chooses the next item to examine as the midpoint
    // of the current section.
    //
    SearchResult fr = new SearchResult();
    // These starting values make an empty list give insertion at index 0 and a lookup result of
    // not found.
    fr.index=0;
    fr.comparison=-1;

    int beg,end;
    beg=0;
    end=vect_.size()-1;
    while (end>=beg)
    {
      // Written as beg+(end-beg)/2 so the midpoint cannot overflow int.
      fr.index=beg+(end-beg)/2;
      // The list must already be in ascending compareTo order. Changing an element's key after
      // insertion breaks the search.
      fr.comparison=comp.compareTo((com.syrerio.uif.util.Comparable)vect_.elementAt(fr.index));
      if (fr.comparison==0)
      {
        break;
      }
      if (fr.comparison>0)
      {
        beg=fr.index+1;
      }
      else
      {
        end=fr.index-1;
      }
    }
    return fr;
  }

  /**
  * Simple class to record the result of a search.
  */
  protected class SearchResult
  {
    // Index of the element in the list that was examined last.
    public int index;

    // Result of comparing the searched element with the element at index.
    public int comparison;
  }

  // Below this point are methods to fully support the Vector interface.



  public Object clone()
  {
    // The new copy shares its elements with this one, but later inserts and removes do not affect
    // each other.
    VectorSorted obj = new VectorSorted();
    obj.vect_=(Vector)vect_.clone();
    return obj;
  }

  public boolean contains(com.syrerio.uif.util.Comparable obj)
  {
    if(indexOf(obj)<0)
      return false;
    return true;
  }

  public Object elementAt(int index)
  {
    return vect_.elementAt(index);
  }

  public Object firstElement()
  {
    return vect_.firstElement();
  }

  public boolean isEmpty()
  {
    return vect_.isEmpty();
  }

  public Object lastElement()
  {
    return vect_.lastElement();
  }

  public void removeAllElements()
  {
    vect_.removeAllElements();
  }

  /**
   * Removing by index keeps the order intact. No setter is exposed, because writing by index could
   * break the order.
   */
  public void removeElementAt(int index)
  {
    vect_.removeElementAt(index);
  }

  public int size()
  {
    return vect_.size();
  }

  public String toString()
  {
    return vect_.toString();
  }
}

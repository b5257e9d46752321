package com.syrerio.libs;

import java.util.Vector;

/**
 * A growable list of objects. It is kept apart from java.util.Vector, so TWGTableModel can tell
 * a row it stores as is (a Vect) from a Vector it copies.
 */
public class Vect
{
   private Vector ivData;

   public Vect()
   {
      ivData = new Vector();
   }

   public Vect(int initialCapacity)
   {
      ivData = new Vector(initialCapacity);
   }

   /**
    * Copies the elements of the given vector; later changes to either list are not shared.
    */
   public Vect(Vector v)
   {
      ivData = new Vector(v);
   }

   public int size() { return ivData.size(); }

   public Object elementAt(int index) { return ivData.elementAt(index); }

   public void addElement(Object o) { ivData.addElement(o); }

   /**
    * Replaces an existing slot only: index must be below size(). To extend the list, use
    * addElement or setSize first.
    */
   public void setElementAt(Object o, int index) { ivData.setElementAt(o, index); }

   /**
    * index may equal size(), which appends. Later elements shift up by one.
    */
   public void insertElementAt(Object o, int index) { ivData.insertElementAt(o, index); }

   /**
    * Removes only the first element equal to o by equals. Returns false if there is none.
    */
   public boolean removeElement(Object o) { return ivData.removeElement(o); }

   /**
    * Later elements shift down by one.
    */
   public void removeElementAt(int index) { ivData.removeElementAt(index); }

   public void removeAllElements() { ivData.removeAllElements(); }

   /**
    * Grows the list with nulls or drops the elements past the new size.
    */
   public void setSize(int newSize) { ivData.setSize(newSize); }
}

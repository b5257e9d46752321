/*
 * Shows the descendants of a tree model either as a grid of cells or as a single column, and turns
 * mouse presses and arrow keys into changes in a shared TreeSelectionModel. Each cell is numbered
 * by its position in the root's preorder enumeration, excluding the root, and that index fixes its
 * row and column through ivColumnCount, which the resize listener recomputes from the width. paint
 * converts the clip rectangle into a range of indices and stamps each cell through the
 * IconViewCellRenderer via a CellRendererPane, so setCellRenderer must be called before the first
 * paint. Node count and cell size are not derived from the model; callers push them through
 * updateNodeCount, setCellWidth and setCellHeight.
 */
package com.syrerio.guilibs;

import com.syrerio.DmForNt.util.CpR;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;

import javax.swing.CellRendererPane;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class TWGIconView extends JPanel implements Scrollable, 
   TreeSelectionListener, MouseListener, KeyListener
{
   private static final String COPYRIGHT = CpR.getCpR();

   private   CellRendererPane       rendererPane;       
   private   IconViewCellRenderer   ivIVCellRenderer;
   private   TreeModel      			ivTreeModel;	
   private   TreeSelectionModel     ivSelectionModel;
   private   int                    ivIVCellWidth;
   private   int                    ivIVCellHeight;
   /**
    * Cells per row and the divisor in every index-to-position calculation; recalcColumnCount never
    * leaves it below 1.
    */
   private   int                    ivColumnCount = 1;
   /**
    * Upper bound for arrow-key movement and the basis of the row count; it changes only through
    * updateNodeCount.
    */
   private   int                    ivNodeCount;
   /**
    * Added to a pixel width in getCellWidth, so in list view it acts as a caption width in pixels.
    */
   private   int                    ivMaxTextLength = 20;
   private   int                    ivIconWidth = 16;
   private   boolean                ivUseLargeIcons = false;
   private   boolean                ivListView = false;
   /**
    * Index where a shift-click range starts; -1 means there is no anchor, and shift-click then
    * changes nothing.
    */
   private   int                    anchorIdx = -1;

   /**
    * Set by processKeyEvent and cleared by processMouseEvent, so it shows which kind of input
    * arrived last.
    */
   public    boolean                ivKeySelect = false;
      
   public TWGIconView(TreeModel model, TreeSelectionModel selectionmodel)  
   {
      setLayout(new BorderLayout());
      enableEvents( AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK );
      
      ivTreeModel = model;
      ivSelectionModel = selectionmodel;

      rendererPane = createCellRendererPane(this);
      if ( rendererPane != null )
        add(rendererPane);
       
      addMouseListener(this);
      addKeyListener(this);
      ivSelectionModel.addTreeSelectionListener(this);
      // Only the column count changes on resize; this listener requests no revalidate or repaint.
      this.addComponentListener(new ComponentAdapter(){
          public void componentResized(ComponentEvent e){
              int w = e.getComponent().getSize().width;
              recalcColumnCount(w);
          }                                     
      });
   }
   
   protected CellRendererPane createCellRendererPane(JComponent obj)
   {
      return new CellRendererPane();
   }

   protected IconViewCellRenderer getCellRenderer()
   {
      return ivIVCellRenderer;
   }

   public void  setCellRenderer(IconViewCellRenderer renderer)
   {
      ivIVCellRenderer = renderer;
   }

   public boolean isOpaque()
   {
      return true;
   }

   /**
    * Walks the preorder enumeration, skipping the root, so index 0 is the root's first child and
    * each node's descendants come before its next sibling. Each call is linear in the tree size,
    * and negative or past-end indices return null.
    */
   public DefaultMutableTreeNode getNodeForIndex(int nodeIndex)
   {
      // find the node at the specified index; the root is not counted
      int rootSkipped = 0;
      int found = 0;
      
      DefaultMutableTreeNode result = null;
         
      int cnt = 0;
      if ( nodeIndex < 0 )
        return null;
       
      // The model root must be a DefaultMutableTreeNode, or this cast throws ClassCastException.
      Enumeration  dmtrEnum = ((DefaultMutableTreeNode)ivTreeModel.getRoot()).preorderEnumeration();
         
      while ( dmtrEnum.hasMoreElements() && (found == 0) )
       {
         if ( rootSkipped == 0 )
           {
             dmtrEnum.nextElement();
             rootSkipped = 1;
           }
         else
           {
             result = (DefaultMutableTreeNode)dmtrEnum.nextElement();
             if ( cnt == nodeIndex )
               found = 1;
             cnt++;
           }
       }
          
      if ( found != 0 )
       return result;
      else
       return null;
   }

   /**
    * Inverse of getNodeForIndex. cnt starts at -1 so the root maps to -1 and its first preorder
    * successor to 0. A node not in the tree also yields -1, the same value as the root.
    */
   public int getIndexForNode(DefaultMutableTreeNode node)
   {
      // find the index of the specified node; the root maps to -1
      int found = 0;
      
      int result = -1;
         
      int cnt = -1;
      DefaultMutableTreeNode dmtrNode = null;
         
      Enumeration  dmtrEnum = ((DefaultMutableTreeNode)ivTreeModel.getRoot()).preorderEnumeration();
         
      while ( dmtrEnum.hasMoreElements() && (found == 0) )
       {
         dmtrNode = (DefaultMutableTreeNode)dmtrEnum.nextElement();
         if ( dmtrNode == node )
           {
             found = 1;
             result = cnt;
           }
         cnt++;
       }
        
      return result;
   }

   public int getNodeCount()
   {
      return ivNodeCount;      
   }

   public void updateNodeCount(int cnt)
   {
      // Clears the shift-click anchor because after a count change an old index may refer to a
      // different node.
      anchorIdx = -1;
      ivNodeCount = cnt;
   }

   public int getMaxTextLength()
   {
      return ivMaxTextLength;      
   }

   public void updateMaxTextLength(int cnt)
   {
      ivMaxTextLength = cnt;
   }

   /**
    * List-view width is the icon width plus a 4-pixel gap plus ivMaxTextLength, which with
    * defaults is 16+4+20 = 40. Icon view uses the width set through setCellWidth.
    */
   public int getCellWidth()
   {
      if ( isListViewSet() )
        return (ivIconWidth + 4 + ivMaxTextLength);
      else
        return ivIVCellWidth;
   }

   public int getCellHeight()
   {
      return ivIVCellHeight;
   }

   public void setCellWidth(int width)
   {
      ivIVCellWidth = width;
   }

   public void setCellHeight(int height)
   {
      ivIVCellHeight = height;
   }

   /**
    * Maps a point to an index without checking that a cell is there, and throws
    * ArithmeticException while cell width or height is zero. The 4 matches the left margin in
    * getCellBounds. Example: cells 80x40 in 3 columns, with point (170, 90), give row 90/40 = 2
    * and column 166/80 = 2, so index 8.
    */
   public int getPaintCellIndexAt(Point point)
   {
      // visible row containing the point (rounded down)
      int vRow = point.y / getCellHeight();

      // visible column containing the point (rounded down)
      int vCol = (point.x - 4) / getCellWidth();

      // return relative node number in the preorder enumeration
      return vRow * getColumnCount() + vCol;
   }

   /**
    * Only points inside the caption-narrowed rectangle count, so a press beside a short caption
    * returns -1.
    */
   public int getCellIndexAt(Point point)
   {
      int vNode = getPaintCellIndexAt(point);
      // if the point is contained within the bounds of the node....
      if ( getCellRectangle(vNode).contains(point) )
         return vNode;  // ...return it.
      else
         return -1;  // ...the point was in the client area but not on a node.
   }

   public int getColumnCount()
   {
      return ivColumnCount;
   }

   /**
    * Ceiling division: 7 nodes in 3 columns give 2 full rows plus one partial row, so 3.
    */
   public int getRowCount()
   {
      int row = getNodeCount() / getColumnCount();
      if ( getNodeCount() % getColumnCount() > 0 )
        row++;
      return row;
   }

   /**
    * Fits cells into the width minus the 4-pixel margin and rounds up when the leftover is at
    * least half a cell. With width 204 and cell width 80, 200/80 = 2 leaves 40, and 2*40 >= 80
    * adds a third column. List view or an unset cell width forces one column.
    */
   public void recalcColumnCount(int width)
   {
      if ( ( ivIVCellWidth > 0 ) && ( ! isListViewSet() ) )
        {
          ivColumnCount = (width-4) / ivIVCellWidth;
          if ( ( 2 * ((width-4) % ivIVCellWidth) ) >= ivIVCellWidth )
            ivColumnCount++;
      
          if ( ivColumnCount == 0 )
            ivColumnCount = 1;
        }
      else
        ivColumnCount = 1;
   }

   public boolean isSelectedIndex(int index)
   {
      return ivSelectionModel.isRowSelected(index);
   }

   public int getSelectionCount()
   {
      return ivSelectionModel.getSelectionCount();
   }

   public int[] getSelectionRows()
   {
      return ivSelectionModel.getSelectionRows();
   }

   public DefaultMutableTreeNode getLastSelectedNode()
   {
      if ( getSelectionCount() > 0 )
        return (DefaultMutableTreeNode)ivSelectionModel.getLeadSelectionPath().getLastPathComponent();
      else
       return null;
   }

   public boolean areLargeIconsSet()
   {
      return ivUseLargeIcons;
   }

   /**
    * Icons are 32 pixels wide when large and 16 otherwise; this width feeds the list-view cell
    * width and the caption rectangles.
    */
   public void setAsLargeIcons(boolean large)
   {
      ivUseLargeIcons = large;
      if ( large )
        ivIconWidth = 32;
      else
        ivIconWidth = 16;
   }

   public boolean isListViewSet()
   {
      return ivListView;
   }

   public void setListView(boolean list)
   {
      ivListView = list;
   }

   /**
    * Starts from the full cell bounds and narrows them to the caption measured with this panel's
    * font. List view keeps the left edge and trims to icon+4+text. Icon view centers a strip as
    * wide as the text, so cell width 80 with text width 50 moves x right by 15. An index with no
    * node gives an empty rectangle.
    */
   public Rectangle getCellRectangle(int index)
   {
      Rectangle rtn = getCellBounds(index);

      // narrow the rectangle to the size of the text caption.
      FontMetrics fm = (Toolkit.getDefaultToolkit()).getFontMetrics(this.getFont());

      DefaultMutableTreeNode dmtNode = getNodeForIndex(index);

      if ( dmtNode != null )
        {
         if ( dmtNode instanceof UFTreeListViewObject )
           {
             int width = fm.stringWidth(((UFTreeListViewObject)dmtNode).getCaption());
             if ( isListViewSet() )
               {
                 int listXWidth = ivIconWidth + 4 + width;
                 if ( rtn.width > listXWidth )
                   rtn.width = listXWidth;
               }
             else
             {
               if ( rtn.width > width )
                 {
                   int deltaXPt = (rtn.width - width)/2;
                   rtn.x = rtn.x + deltaXPt;
                   rtn.width = width;
                 }
             }

           }
        }
      else
        rtn = new Rectangle(0,0,0,0);
      return rtn;
   }

   /**
    * Pure arithmetic with no node lookup, so indices past the last node still get a rectangle.
    * Index 7 in 3 columns is row 2, column 1, at x = width+4 and y = 2*height.
    */
   public Rectangle getCellBounds(int index)
   {
      // visible row of the cell
      int vRow = index / getColumnCount();

      // visible column of the cell
      int vCol = index % getColumnCount();

      // return Rectangle of row, col
      return new Rectangle(vCol * getCellWidth() + 4, vRow * getCellHeight(), getCellWidth(), getCellHeight());
   }

   /**
    * super.paint clears the background first. The clip's top-left and bottom-right corners are
    * then turned into indices, and every index between them is tried, so with several columns
    * whole rows are repainted even for a narrow clip. Indices with no node are skipped.
    */
   public void  paint(Graphics g)
   {
      super.paint(g);
      
      // paint the visible part of the tree
      
      Rectangle paintBounds = g.getClipBounds();
      
      int start = getPaintCellIndexAt( new Point(paintBounds.x, paintBounds.y) );
      int end   = getPaintCellIndexAt( new Point(paintBounds.x + paintBounds.width, paintBounds.y + paintBounds.height) );
      
      for ( int i = start; i <= end; i++ )
         {
           DefaultMutableTreeNode dmtNode = getNodeForIndex(i);   // get the node at index i
           if ( dmtNode != null )
              {
                Rectangle curBounds = getCellBounds(i);  // get bounds for cell at index i
                paintCell(g, dmtNode, i, curBounds.x, curBounds.y);
              }
         }
   }

   protected void paintCell(Graphics g, DefaultMutableTreeNode node, int row, int x, int y)
   {
      // The single shared renderer is configured and then stamped at once for each cell before it
      // is reused for the next.
      Component component = getCellRenderer().getIconViewCellRendererComponent(this, node,  isSelectedIndex(row), row);
      rendererPane.paintComponent(g, component, this, x, y, getCellWidth(), getCellHeight());
   }
   
   public void scrollCellToVisible(int index)
   {
      // Scrolls the enclosing viewport, if any, to show the whole cell, not just its caption.
      Rectangle bounds = getCellBounds(index);
      if ( bounds != null )
        scrollRectToVisible(bounds);
   }
   
   /**
    * Asks for one cell width and twelve rows of height, so with 40-pixel cells that is 480 pixels.
    */
   public Dimension getPreferredScrollableViewportSize()
   {
      int visibleWidth = getCellWidth();
      int visibleHeight = 12*getCellHeight();

      return new Dimension(visibleWidth, visibleHeight);
   }
   
   public int getScrollableUnitIncrement(Rectangle visibleBounds, int orientation, int direction)
   {
      return 10;
   }
   
   public int getScrollableBlockIncrement(Rectangle vibibleBounds, int orientation, int direction)
   {
      if ( orientation == SwingConstants.VERTICAL )
        return vibibleBounds.height;
      else
        return vibibleBounds.width;   
   }

   /**
    * Stretches to the viewport only when the viewport is wider than the grid; otherwise the panel
    * keeps its preferred width and the viewport can scroll.
    */
   public boolean getScrollableTracksViewportWidth()
   {
      if ( getParent() instanceof JViewport )
         {
         if ( ((JViewport)getParent()).getWidth() <= getPreferredSize().width )
            return false;
         else
            return true;
         }
      else
         return false;
   }
   
   public boolean getScrollableTracksViewportHeight()
   {      
      if ( getParent() instanceof JViewport )
         {
         if ( ((JViewport)getParent()).getHeight() <= getPreferredSize().height )
            return false;
         else
            return true;
         }
      else
         return false;
   }

   /**
    * Exactly the grid size: cell width times column count by cell height times row count.
    */
   public Dimension getPreferredSize()
   {
      // read column count
      int width = this.getCellWidth()*getColumnCount();
      // read row count
      int height = this.getCellHeight()*getRowCount();
      return new Dimension(width,height);
   }

   public Dimension getMaximumSize()
   {
      // read column count
      int width = this.getCellWidth()*getColumnCount();
      // read row count
      int height = this.getCellHeight()*getRowCount();
      return new Dimension(width,height);
   }

   /**
    * Both processors run before super dispatches to the listeners registered in the constructor,
    * so handlers see the updated flag.
    */
   public void processMouseEvent(MouseEvent event)
   {
      ivKeySelect = false;
      super.processMouseEvent(event);
   }

   public void processKeyEvent(KeyEvent event)
   {
      ivKeySelect = true;
      super.processKeyEvent(event);
   }

   public void mouseClicked(MouseEvent event)
   {
   }

   /**
    * Only button-1 presses on a caption change selection. Ctrl toggles the cell and moves the
    * anchor. Shift replaces the selection with the range between anchor and cell, keeping the
    * anchor. A plain press selects just that cell and makes it the anchor.
    */
   public void mousePressed(MouseEvent event)
   {
      int modifiers = event.getModifiers();
      if ((modifiers & InputEvent.BUTTON1_MASK) > 0)
        {
           int curSelIdx = getCellIndexAt(event.getPoint());
           DefaultMutableTreeNode curSelDmtNode = getNodeForIndex(curSelIdx);
           if ( curSelDmtNode != null )
             {
               ivSelectionModel.getSelectionRows();
               if ( event.isControlDown() )
                 {
                   if ( isSelectedIndex(curSelIdx) )
                     ivSelectionModel.removeSelectionPath(new TreePath(curSelDmtNode.getPath()));
                   else
                     ivSelectionModel.addSelectionPath(new TreePath(curSelDmtNode.getPath()));
                   anchorIdx = curSelIdx;
                   return;
                 }
               if ( event.isShiftDown() )
                 {
                   if ( anchorIdx != -1 )
                     {
                       if ( anchorIdx > curSelIdx )
                         selectRange(curSelIdx, anchorIdx, true);
                       else
                         selectRange(anchorIdx, curSelIdx, true);
                     }
                   return;
                 }
               ivSelectionModel.setSelectionPath(new TreePath(curSelDmtNode.getPath()));
               anchorIdx = curSelIdx;
             }
           return;
        }
   }
   
   public void mouseReleased(MouseEvent event)
   {           
   }

   public void mouseEntered(MouseEvent event) {}

   public void mouseExited(MouseEvent event) {}

   /**
    * Repaints the full cell bounds of every node in the event, both added and removed, so old
    * highlights are cleared as well as new ones drawn.
    */
   public void valueChanged(TreeSelectionEvent e) 
   {
      TreePath[] treePaths = e.getPaths();
      for ( int ia = 0; ia <treePaths.length; ia++ )
        {
          this.repaint(getCellBounds(getIndexForNode((DefaultMutableTreeNode)treePaths[ia].getLastPathComponent())));
        }
   }
    
   /**
    * Replaces the selection with indices startIdx to endIdx: the first is set and the rest are
    * added. When didSelect is false the loop changes nothing.
    */
   private void selectRange(int startIdx, int endIdx, boolean didSelect)
   {
      if ( ( startIdx < 0 ) || ( endIdx < startIdx ) )
        return;
        
      for ( int i = startIdx ; i <= endIdx ; i++ )
        {
          DefaultMutableTreeNode dmtrNode = getNodeForIndex(i);
          if ( didSelect )
            {
              if ( i == startIdx )
                ivSelectionModel.setSelectionPath(new TreePath(dmtrNode.getPath()));
              else
                ivSelectionModel.addSelectionPath(new TreePath(dmtrNode.getPath()));
            }
        }
   }

   /**
    * Arrow keys move a single selection from the lead-selected node: left and right move by one
    * index, up and down by one column count, and the result is clamped to 0 to nodeCount-1. The
    * local anchorIdx shadows the field, so keyboard moves leave the shift-click anchor unchanged.
    * With no selection, or for any other key, nothing happens.
    */
   public void keyPressed(KeyEvent event)
   {
     int keyCode = event.getKeyCode();

     if ( this.getSelectionCount() > 0 )
       {
         int anchorIdx = this.getIndexForNode(getLastSelectedNode());
           
         if ( keyCode == KeyEvent.VK_RIGHT )
           anchorIdx++;
         else if ( keyCode == KeyEvent.VK_LEFT )
           anchorIdx--;
         else if ( keyCode == KeyEvent.VK_UP )
           anchorIdx -= getColumnCount();
         else if ( keyCode == KeyEvent.VK_DOWN )
           anchorIdx += getColumnCount();
         else
           return;

         if ( anchorIdx > getNodeCount() - 1 )
           anchorIdx = getNodeCount() - 1;
         if ( anchorIdx < 0 )
           anchorIdx = 0;

         DefaultMutableTreeNode newSelDmtNode = getNodeForIndex(anchorIdx);
         ivSelectionModel.setSelectionPath(new TreePath(newSelDmtNode.getPath()));
         scrollCellToVisible(anchorIdx);
       }
   }

   public void keyReleased(KeyEvent event) { return; }

   public void keyTyped(KeyEvent event) { return; }

}

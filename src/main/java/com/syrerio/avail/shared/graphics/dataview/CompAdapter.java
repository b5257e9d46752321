/*
 * Copies the frame's size into its settings whenever the frame is resized. The constructor
 * registers the adapter on the frame, which must therefore be a Component.
 */
package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class CompAdapter extends ComponentAdapter
{
    private static final String COPYRIGHT = CpR.getCpR();
  protected DataViewFrame ivFrame;

  CompAdapter(DataViewFrame frame)
  {
    ivFrame = frame;
    ((Component)ivFrame).addComponentListener(this);
  }

  public void componentResized(ComponentEvent e)
  {
    // 101 is ComponentEvent.COMPONENT_RESIZED; with no settings the size is not recorded.
    if (e.getID() == 101)
    {
      if (ivFrame.getSettings() == null)
        return;

      ivFrame.getSettings().setSize(
        ((Component)ivFrame).getSize().width,
        ((Component)ivFrame).getSize().height);
    }
  }
}

/*
 * A push button sized to 24 by 24 pixels with a raised bevel that draws a chart symbol, built from
 * a ChartSymbolStyle's shape, color and size, at its centre; setStyle swaps the drawn symbol.
 */
package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.controls.UFButton;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.border.BevelBorder;

import jclass.chart.JCSymbolStyle;

class StyleButton
        extends UFButton {
    private static final String COPYRIGHT = CpR.getCpR();

    private JCSymbolStyle ivStyle;

    /**
     * Static and public, so a change resizes only buttons built afterwards but moves the symbol
     * centre for every button.
     */
    public static int xDim = 24;
    public static int yDim = 24;
    public static String command = "changeSymbol";

    StyleButton(ChartSymbolStyle symbolStyle) {
        super("");
        setPreferredSize(new Dimension(xDim, yDim));
        setActionCommand("changeSymbol");
        setBorder(new BevelBorder(0));

        ivStyle = new JCSymbolStyle(symbolStyle.getShape(), symbolStyle.getColor(), symbolStyle.getSize() );

    }

    public void paint(Graphics g) {
        // The symbol is drawn after the button face so it stays visible on top.
        super.paint(g);
        // Centred at (12, 12) from the static sizes, not from the button's actual size.
        ivStyle.draw(g, xDim/2, yDim/2);
    }
    public JCSymbolStyle getStyle() {
        return ivStyle;
    }
    public void setStyle(JCSymbolStyle style) {
        ivStyle = style;
    }
}

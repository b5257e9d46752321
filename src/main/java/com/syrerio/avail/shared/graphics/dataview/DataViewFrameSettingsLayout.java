/*
 * Places the frame settings' editors in the customizer window from a fixed table of entries. Each
 * entry's name matches a property key from DataViewFrameSettingsBeanInfo or a group name.
 */
package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.dm.util.editors.DMCustomizerLayoutInfo;
import com.syrerio.dm.util.editors.DMCustomizerLayoutManager;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Defines the layout of specific DataViewFrameSetting properties on the
 * Graphical Settings customizer window.
 *
 */
public class DataViewFrameSettingsLayout extends DMCustomizerLayoutManager {
//----------------------------------------------------------------
// COPYRIGHT
//----------------------------------------------------------------

private static final String COPYRIGHT = CpR.getCpR();


    /**
     * Width and height name "box", and the three booleans name "isbox". Both are entries further
     * down whose last value is a label read from the Resources bundle at class load.
     */
    private static final DMCustomizerLayoutInfo layout[] = {
        LAYOUT("ivTitle",                   1, 1, 1, 2, null),
        LAYOUT("ivDimension.width",         1, 1, 1, 2, "box"),
        LAYOUT("ivDimension.height",        2, 1, 2, 2, "box"),
        LAYOUT("ivfToolBarVisible",         1, 1, 1, 2, "isbox"),
        LAYOUT("ivfPrefAreaVisible",        2, 1, 2, 2, "isbox"),
        LAYOUT("ivfStatusAreaVisible",      3, 1, 3, 2, "isbox"),
        LAYOUT("box",                       2, 1, 2, 1, ((ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.Resources",Locale.getDefault())).getString("dimension")),
        LAYOUT("isbox",                     3, 1, 2, 1, ((ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.Resources",Locale.getDefault())).getString("options")),
        };

    /**
     * Returns the shared static array itself, so any change a caller makes to it affects every
     * later caller.
     */
    public DMCustomizerLayoutInfo[] getLayout(){
       return layout;
       }
    }

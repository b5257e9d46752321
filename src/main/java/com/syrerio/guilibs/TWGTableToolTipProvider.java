/*
 * Interface for objects that supply their own tooltip text as a string.
 */
package com.syrerio.guilibs;

public interface TWGTableToolTipProvider
{
    String getToolTipText();
}

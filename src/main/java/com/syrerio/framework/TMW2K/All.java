/*
 * Joins W2KProfile and Tmw2kEntryGUI into one type that adds no members.
 */
package com.syrerio.framework.TMW2K;

public interface All extends W2KProfile, Tmw2kEntryGUI
{
} // interface All

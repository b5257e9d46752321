// Stand-in for the maker's UI framework (com.syrerio.uif), written over Swing from what the console's callers need.
package com.syrerio.uif.core;

/** Joins a model and its view; keeps the view it was given. */
public class UFController {

    private UFView ivView;

    public UFController() {
    }

    public void addView(UFView view) {
        ivView = view;
        if (view != null) {
            view.setController(this);
        }
    }

    public UFView getView() {
        return ivView;
    }
}

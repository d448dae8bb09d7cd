package com.microsoft.clarity.models.display.paths;

/**
 * Stand-in for Microsoft Clarity's recorded path verb AddRRectPathVerb.
 */
public final class AddRRectPathVerb extends PathVerb {
    public final com.microsoft.clarity.models.display.common.RRect rrect;
    public final boolean isClosed;

    public AddRRectPathVerb(com.microsoft.clarity.models.display.common.RRect rrect, boolean isClosed) {
        this.rrect = rrect;
        this.isClosed = isClosed;
    }
}

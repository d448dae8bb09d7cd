package com.microsoft.clarity.models.display.paths;

import java.util.List;

/**
 * Stand-in for Microsoft Clarity's recorded path: its fill type and verbs.
 */
public final class Path {
    public final int fillType;
    public final List<PathVerb> verbs;

    public Path(int fillType, List<PathVerb> verbs) {
        this.fillType = fillType;
        this.verbs = verbs;
    }
}

package com.microsoft.clarity.models.display.paths;

/**
 * Stand-in for Microsoft Clarity's recorded path verb; the verbs below carry their points.
 */
public abstract class PathVerb {
}

package com.microsoft.clarity.models.display.paths;

/**
 * Stand-in for Microsoft Clarity's recorded path verb ClosePathVerb.
 */
public final class ClosePathVerb extends PathVerb {
}

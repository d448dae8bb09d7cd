package com.microsoft.clarity.models.display.paths;

/**
 * Stand-in for Microsoft Clarity's recorded path verb DonePathVerb.
 */
public final class DonePathVerb extends PathVerb {
}

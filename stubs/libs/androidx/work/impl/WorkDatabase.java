package androidx.work.impl;

/**
 * Stand-in for WorkManager's WorkDatabase (an AAR): the database of work; nothing is read here.
 */
public class WorkDatabase {
}

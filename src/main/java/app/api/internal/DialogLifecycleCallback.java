/*
 * Concrete subclass of LifecycleDialogCallback that adds no members.
 */
package app.api.internal;

public class DialogLifecycleCallback extends LifecycleDialogCallback {
}

/*
 * Empty marker type that bounds the view parameter V of presenters, activities and fragments.
 */
package app.mvp.base;

public interface MvpView {
}

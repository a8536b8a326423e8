/*
 * Receives scroll-state, page-selection and scroll-offset updates.
 */
package widget;

public interface PageChangeListener {
	void onScrollStateChanged(int state);

	void onPageSelected(int position);

	void onPageScrolled(int position, float offset);
}

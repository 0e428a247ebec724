package app.home;

/**
 * Each value names one section that HomeView.showSection can display.
 */
public enum HomeSection {
	FAVORITES, COMPANY, PERSONAL
}

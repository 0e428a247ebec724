package app.home;

/**
 * Each value names one section that MainView.showSection can display.
 */
public enum HomeSection {
	FAVORITES, COMPANY, PERSONAL
}

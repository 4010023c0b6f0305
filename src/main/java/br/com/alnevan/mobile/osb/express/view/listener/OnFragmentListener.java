package br.com.alnevan.mobile.osb.express.view.listener;

public interface OnFragmentListener {

	/**
	 * Serve para mudar o título da action bar
	 */
	void onChangeToolbarTitle(String title);
	/**
	 * Asks the host to show the Mdfe list.
	 */
	void onShowListaMdfe();

}

/* Stand-in for the carrier pay SDK's exit listener. */
package cn.egame.terminal.paysdk;

public interface EgameExitListener {
	void exit();

	void cancel();
}

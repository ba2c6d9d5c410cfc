/*
 * Empty callback type handed to IPay.exit; it declares no methods.
 */
package com.game.main;

public interface ExitListener {
}

/*
 * Logging contract with one method per message kind, each taking any Object.
 */
package net.raltetro.engine_core.api.logger;

public interface ISDMLogger {

    void sendInfo(Object s);

    void sendDebug(Object s);

    void sendError(Object s);

    void sendMessage(Object s);

    void send(Object s);

    void sendWarn(Object s);
}

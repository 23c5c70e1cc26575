// Stand-in for the agent platform, written for this project.
package miralia.are;

/**
 * Marks an agent that the runtime does not wait for.
 */
public interface TransientAgent {
}

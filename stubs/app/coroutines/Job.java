// Stand-in for kotlinx-coroutines' Job under the renamed internals' name (app/coroutines).
package app.coroutines;

public interface Job {
}

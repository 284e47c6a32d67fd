// Stand-in for the media player's decoder reuse evaluation: passed on as it is.
package decoder;

public final class ReuseEvaluation {
}

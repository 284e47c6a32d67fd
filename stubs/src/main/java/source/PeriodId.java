// Stand-in for the media player's media period id: names one period by its uid.
package source;

import java.util.Objects;

public class PeriodId {
    public final Object uid;

    public PeriodId(Object uid) {
        this.uid = uid;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PeriodId && Objects.equals(uid, ((PeriodId) o).uid);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(uid);
    }
}

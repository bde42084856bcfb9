/*
 * Keeps targeting data in final fields set once by the constructor; getters hand back the stored
 * references, so the keyword set and the date are shared with callers. Only the age is derived: it
 * is recomputed from the birthday and the current clock on each call, and it is null when there is
 * no birthday.
 */
package ads.mediation.adapter;

import app.ads.legacy.AdRequestInfo;

import android.location.Location;

import androidx.annotation.RecentlyNonNull;

import java.util.Calendar;
import java.util.Date;
import java.util.Set;

@Deprecated
public class AdTargeting {

    private final Date      birthday;
    private final AdRequestInfo.Gender    gender;
    private final Set<String>   keywords;
    private final boolean   childDirected;
    private final Location  location;

    @RecentlyNonNull
    public Integer getAge() {
        if (birthday != null) {
            Calendar birth = Calendar.getInstance();
            Calendar now = Calendar.getInstance();
            birth.setTime(birthday);
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The year difference
            // drops by one while this year's birthday is still ahead. For example, a year
            // difference of 24, the same month, birth day 15 and today 14 gives 23.
            Integer age = now.get(1) - birth.get(1);
            age = now.get(2) >= birth.get(2) && (now.get(2) != birth.get(2) || now.get(5) >= birth.get(5)) ? age : age - 1;
            return age;
        } else {
            return null;
        }
    }

    public AdTargeting(@RecentlyNonNull Date birthday, @RecentlyNonNull AdRequestInfo.Gender gender, @RecentlyNonNull Set<String> keywords, boolean childDirected, @RecentlyNonNull Location location) {
        this.birthday = birthday;
        this.gender = gender;
        this.keywords = keywords;
        this.childDirected = childDirected;
        this.location = location;
    }

    @RecentlyNonNull
    public Date getBirthday() {
        return this.birthday;
    }

    @RecentlyNonNull
    public AdRequestInfo.Gender getGender() {
        return this.gender;
    }

    @RecentlyNonNull
    public Set<String> getKeywords() {
        return this.keywords;
    }

    public boolean isChildDirected() {
        return this.childDirected;
    }

    @RecentlyNonNull
    public Location getLocation() {
        return this.location;
    }
}

/*
 * Describes an ad format by an int id and a string type. DEFAULT is a shared DefaultAdFormat with
 * id 1 and an empty type.
 */
package ads.request2;

import androidx.annotation.RecentlyNonNull;

public abstract interface AdFormat 
{
    @RecentlyNonNull
    public static final AdFormat DEFAULT = new DefaultAdFormat();
    
	int getId();
	
    @RecentlyNonNull
	String getType();
}

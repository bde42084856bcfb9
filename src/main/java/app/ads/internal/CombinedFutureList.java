/*
 * Collects one value slot per input future and hands the filled list to a subclass to build the
 * combined result. Slots start as null, setValueAt fills them by index, and combine passes the
 * list to combineValues and then to setValue. Once releaseList has dropped the list, setValueAt
 * and combine do nothing.
 */
package app.ads.internal;

import java.util.ArrayList;
import java.util.List;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class CombinedFutureList<V, C> extends TaskOwner<V, C> {
	private List<PresentValue<V>> futures;

	public CombinedFutureList(ImmutableCollection<? extends ListenableFuture<? extends V>> f, boolean flag) {
		super(f, flag, true);
		List<PresentValue<V>> fu;
		if(f.isEmpty()) {
			fu = ImmutableList.emptyList();
		}else {
			fu = new ArrayList<>(f.size());
		}
		// Pre-fills one null slot per future so that setValueAt can set by index; for an empty
		// input the loop runs zero times, so the empty list is never added to.
		for(int i = 0; i < f.size(); ++i) {
			fu.add((PresentValue<V>)null);
		}
		this.futures = fu;
	}

	@Override
	public final void releaseList(int index) {
		super.releaseList(index);
		this.futures = null;
	}

	@Override
	public final void setValueAt(int index, @NullableDecl V prevOrNewVal) {
		List<PresentValue<V>> list = this.futures;
		if(list != null) {
			list.set(index, new PresentValue<>(prevOrNewVal));
		}
	}

	@Override
	public final void combine() {
		List<PresentValue<V>> list = this.futures;
		if(list != null) {
			this.setValue(this.combineValues(list));
		}
	}

	public abstract C combineValues(List<PresentValue<V>> f);
}

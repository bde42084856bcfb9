package app.ads.internal;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import ads.request2.AdFormat;

public final class RewardItemImpl extends RewardItemStub {

	private final String type;
	private final int amount;

	public RewardItemImpl(@Nullable AdFormat format) {
		// Without a format the reward has an empty type and an amount of 1. Otherwise the format's
		// id becomes the amount.
		this(format != null ? format.getType() : "", format != null ? format.getId() : 1);
	}

	public RewardItemImpl(String type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	@Override
	public final String getType() throws RemoteException {
		return this.type;
	}

	@Override
	public final int getAmount() throws RemoteException {
		return this.amount;
	}
}

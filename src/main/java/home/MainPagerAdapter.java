package home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.airdrop.AirdropHomeFragment;
import app.mine.MineFragment;
import app.wallet.main.MainWalletFragment;
import referral.ReferralFragment;
import trade.TradeFragment;

/**
 * The main screen's five tabs, in the order of the tab bar: home, referral, trade, mining,
 * wallet. The home and wallet fragments are kept for the main screen to reach.
 */
public class MainPagerAdapter extends FragmentStateAdapter {
    public AirdropHomeFragment airdropFragment;
    public MainWalletFragment walletFragment;

    public MainPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                airdropFragment = new AirdropHomeFragment();
                return airdropFragment;
            case 1:
                return new ReferralFragment();
            case 2:
                return new TradeFragment();
            case 3:
                return new MineFragment();
            default:
                walletFragment = new MainWalletFragment();
                return walletFragment;
        }
    }

    @Override
    public int getItemCount() {
        return 5;
    }
}

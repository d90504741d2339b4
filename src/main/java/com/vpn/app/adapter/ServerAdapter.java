/*
 * Adapter for the server picker. servers is a public list with no change notification here, so
 * whoever edits or replaces it must notify the adapter. Each row shows a country name, or the
 * default-server text for an empty code. Tapping a row passes that entry to the listener.
 */
package com.vpn.app.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.b.d.a.f.d_2;

import com.draledor.proturbofastvpnfree.R;
import com.draledor.proturbofastvpnfree.databinding.ServerListItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Country rows; the one with an empty code stands for the default server.
 */
public class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.ViewHolder> {

    public interface Listener {
        void onCountrySelected(d_2 country);
    }

    public List<d_2> servers = new ArrayList<>();
    private final Activity activity;
    private final Listener listener;

    public ServerAdapter(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ServerListItemBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        d_2 country = servers.get(position);
        // new Locale("", "fr").getDisplayCountry() gives the country name in the device's default
        // language, for example "France" in English.
        holder.binding.tvCountryName.setText(country.a().isEmpty()
                ? activity.getString(R.string.default_server_text)
                : new Locale("", country.a()).getDisplayCountry());
        // The lambda captures the entry bound at this position, so a recycled holder reports
        // whichever entry it was most recently bound to.
        holder.binding.getRoot().setOnClickListener(v -> listener.onCountrySelected(country));
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ServerListItemBinding binding;

        ViewHolder(ServerListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

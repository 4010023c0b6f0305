/*
 * Binds a list of vehicles to rows that show the plate with its state and the vehicle type, and
 * passes a tapped row's vehicle to the listener. The adapter keeps the list given to its
 * constructor and changes it in place, so the caller must pass a modifiable list.
 */
package br.com.alnevan.mobile.osb.express.ui.veiculo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.model.entity.Veiculo;
import br.com.alnevan.mobile.osb.express.ui.base.ItemClickAdapter;

import java.util.List;

public class BuscaVeiculoAdapter extends RecyclerView.Adapter<BuscaVeiculoAdapter.ViewHolder> {

	private ItemClickAdapter<Veiculo> listener;
	private List<Veiculo> mlist;

	public BuscaVeiculoAdapter(List<Veiculo> mpList, ItemClickAdapter<Veiculo> listener) {
		mlist = mpList;
		this.listener = listener;
	}

	@NonNull
	@Override
	public BuscaVeiculoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_busca_veiculo, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull BuscaVeiculoAdapter.ViewHolder holder, int position) {
		// The plate and state are joined by " / ", so plate ABC1234 with UF SP shows "ABC1234 /
		// SP". getTipoVeiculo must not return null here, or toString throws.
		Veiculo veiculo = mlist.get(position);
		holder.placa.setText(String.format("%s / %s", veiculo.getPlaca(), veiculo.getUf()));
		holder.tipoVeiculo.setText(veiculo.getTipoVeiculo().toString());
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so the list shows no rows instead of failing.
		if (mlist != null && mlist.size() > 0) {
			return mlist.size();
		}
		return 0;
	}

	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		TextView placa;
		TextView tipoVeiculo;

		public ViewHolder(View itemView) {
			super(itemView);
			itemView.setOnClickListener(this);
			this.placa = itemView.findViewById(R.id.txt_item_busca_placa_veiculo);
			this.tipoVeiculo = itemView.findViewById(R.id.txt_item_busca_tipo_veiculo);
		}

		@Override
		public void onClick(View view) {
			if (listener != null) {
				// The holder's current adapter position picks the vehicle, so a recycled holder
				// reports whichever item it shows now.
				listener.onClick(mlist.get(getAdapterPosition()));
			}
		}

	}

	public interface Callback {
		void onClick();
	}

	/**
	 * Replaces the contents in place and redraws every row.
	 */
	public void updateItems(List<Veiculo> mpList) {
		mlist.clear();
		mlist.addAll(mpList);
		notifyDataSetChanged();
	}

	/**
	 * Empties the list without notifying the RecyclerView, so the rows already shown stay until a
	 * later notify call such as the one in updateItems.
	 */
	public void clear() {
		mlist.clear();
	}
}

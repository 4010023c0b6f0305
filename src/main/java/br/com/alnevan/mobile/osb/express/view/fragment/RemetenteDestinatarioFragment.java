/*
 * Lets the user pick the sender (remetente) and recipient (destinatario) of the record returned by
 * the host's getSelected(), shows their addresses, and chooses the payer type (tomador). The
 * search and edit buttons open the client lookup or client edit screens with request codes 0, 1, 3
 * and 4. onActivityResult sends the returned CNPJ/CPF to CtePresenter.detalheCliente, and its
 * success callback copies the answer into the shared record and the address views. The fragment
 * keeps no party data of its own: every read and write goes through listener.getSelected(). On
 * creation, loadData redraws saved parties and may ask whether to keep start/end municipalities
 * that differ from the addresses.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import br.com.alnevan.mobile.osb.express.data.model.RetListaCliente;
import br.com.alnevan.mobile.osb.express.databinding.FragmentRemetenteDestinatarioBinding;
import br.com.alnevan.mobile.osb.express.model.entity.Cte;
import br.com.alnevan.mobile.osb.express.model.entity.RetConsultaCliente;
import br.com.alnevan.mobile.osb.express.presenter.CtePresenter;
import br.com.alnevan.mobile.osb.express.presenter.RequestListener;
import br.com.alnevan.mobile.osb.express.ui.cliente.BuscaClienteActivity;
import br.com.alnevan.mobile.osb.express.ui.cliente.novo.NovoClienteActivity;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.activity.LoginActivity;
import br.com.alnevan.mobile.osb.express.view.listener.OnDetalheCteListener;

import com.google.android.material.snackbar.Snackbar;

/**
 * Needs a host activity that implements OnDetalheCteListener, because every handler reads and
 * writes through listener.getSelected().
 */
public class RemetenteDestinatarioFragment extends Fragment {

    /**
     * Set in onAttach, which runs before onCreateView. It is therefore ready when loadData and the
     * click handlers use it.
     */
    private OnDetalheCteListener listener;
    /**
     * Built in onCreateView; cfgBinding copies its child views into the fields below so the
     * callbacks can reach them.
     */
    private FragmentRemetenteDestinatarioBinding binding;

    /**
     * Runs the client detail requests; the result arrives later in a RequestListener callback.
     */
    private CtePresenter service;

    /**
     * Plain view references filled by cfgBinding; they must be assigned before cfgView and
     * loadData touch them.
     */
    TextView mRemetente;
    TextView mDestinatario;
    Spinner mTomador;

    RelativeLayout mRlRemente;
    TextView mLogradouroRemetente;
    TextView mComplementoRemetente;
    TextView mBairroRemetente;
    TextView mMunicipioRemetente;

    RelativeLayout mRlDestinatario;
    TextView mLogradouroDestinatario;
    TextView mComplementoDestinatario;
    TextView mBairroDestinatario;
    TextView mMunicipioDestinatario;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Failing fast here keeps the unchecked cast below from failing later.
        if (!(context instanceof OnDetalheCteListener)) {
            throw new ClassCastException();
        }

        this.listener = (OnDetalheCteListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: cfgBinding fills the fields, cfgView wires listeners that use them,
        // and loadData then writes the stored record into them.
        binding  = FragmentRemetenteDestinatarioBinding.inflate(getLayoutInflater());
        final View v = binding.getRoot();
        service = new CtePresenter(getActivity());

        cfgBinding();
        cfgView();
        loadData();

        return v;
    }

    private void cfgBinding() {
        mRemetente              = binding.selectRemente;
        mDestinatario           = binding.selectDestinatario;
        mTomador                = binding.spTomador;

        mRlRemente              = binding.dadosEndRemetente;
        mLogradouroRemetente    = binding.logradouroRemetente;
        mComplementoRemetente   = binding.complementoRemetente;
        mBairroRemetente        = binding.bairroRemetente;
        mMunicipioRemetente     = binding.cidadeRemetente;

        mRlDestinatario         = binding.dadosEndDestinatario;
        mLogradouroDestinatario = binding.logradouroDestinatario;
        mComplementoDestinatario= binding.complementoDestinatario;
        mBairroDestinatario     = binding.bairroDestinatario;
        mMunicipioDestinatario  = binding.cidadeDestinatario;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void cfgView() {

        // The search buttons send an empty Bundle. The request code tells onActivityResult which
        // party the chosen client fills: 0 is the sender, 1 the recipient.
        binding.searchRemetente.setOnClickListener((v1) -> {
            Intent it = new Intent(getActivity(), BuscaClienteActivity.class);
            Bundle params = new Bundle();
            it.putExtras(params);
            startActivityForResult(it, 0);
        });
        // Editing is offered only once a sender exists. The CNPJ/CPF goes out as "cnpjCpf" and
        // comes back under the same key; codigoCliente 3 matches request code 3.
        binding.edtRemetente.setOnClickListener(v -> {
            if (listener.getSelected().getRemetente() != null) {
                Intent it = new Intent(getActivity(), NovoClienteActivity.class);
                Bundle params = new Bundle();
                params.putSerializable("cnpjCpf", listener.getSelected().getRemetente().getCnpjCpf());
                params.putInt("codigoCliente", 3);
                it.putExtras(params);
                startActivityForResult(it, 3);
            }
        });

        binding.searchDestinatario.setOnClickListener(v -> {
            Intent it = new Intent(getActivity(), BuscaClienteActivity.class);
            Bundle params = new Bundle();
            it.putExtras(params);
            startActivityForResult(it, 1);
        });
        // Same as the sender edit, with code 4. The null check guarantees that
        // consultarDestinatario later finds a recipient object to fill.
        binding.edtDestinatario.setOnClickListener(v -> {
            if (listener.getSelected().getDestinatario() != null) {
                Intent it = new Intent(getActivity(), NovoClienteActivity.class);
                Bundle params = new Bundle();
                params.putSerializable("cnpjCpf", listener.getSelected().getDestinatario().getCnpjCpf());
                params.putInt("codigoCliente", 4);
                it.putExtras(params);
                startActivityForResult(it, 4);
            }
        });

        // Spinner items are the TipoTomador enum constants in declaration order, shown through
        // their toString.
        mTomador.setAdapter(new ArrayAdapter<>(
                getContext(),
                android.R.layout.simple_list_item_1,
                Cte.TipoTomador.values()
        ));

        // Writes each selection straight into the record, so the stored payer type follows
        // whatever item the spinner shows. This includes selections made in code by loadData.
        mTomador.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.getSelected().setTipoTomador((Cte.TipoTomador)parent.getItemAtPosition(position));
            }
            @Override public void onNothingSelected(AdapterView<?> parent) { }
        });
    }

    /**
     * Sends a detail request for the given CNPJ/CPF and merges the answer into the existing
     * sender. It assumes getRemetente() is non-null; onActivityResult creates the sender for code
     * 0, and the edit button checks for it before code 3.
     */
    private void consultarRemetente(String cnpj) {
        service.detalheCliente(new RequestListener<RetConsultaCliente>() {
            @Override
            public void onSuccess(RetConsultaCliente t) {
                switch (t.getStatus()) {
                    // Only SUCESSO changes data; the two error statuses just show the server
                    // message, and any other status does nothing.
                    case SUCESSO:

                        mRlRemente.setVisibility(View.VISIBLE);

                        // Changing to a different sender clears the start municipality, UF and
                        // IBGE code so the new address refills them below. Reloading the same
                        // sender keeps any start location the user chose.
                        if (listener.getSelected().getRemetente().getCnpjCpf()!=null &&
                                !listener.getSelected().getRemetente().getCnpjCpf().equals(t.getCnpjCpf())) {
                            listener.getSelected().setMunicipioInicio(null);
                            listener.getSelected().setUfInicio(null);
                            listener.getSelected().setNrIbgeInicio(null);
                        }

                        // Each field is copied only when the response has it, so a null in the
                        // answer keeps the value already stored.
                        if (t.getCnpjCpf()!=null) listener.getSelected().getRemetente().setCnpjCpf(t.getCnpjCpf());
                        if (t.getInscricaoEstadual()!=null) listener.getSelected().getRemetente().setIe(t.getInscricaoEstadual());
                        if (t.getRazaoSocial()!=null) listener.getSelected().getRemetente().setRazaoSocial(t.getRazaoSocial());
                        if (t.getFantasia()!=null) listener.getSelected().getRemetente().setNomeFantasia(t.getFantasia());
                        if (t.getLogradouro()!=null) {
                            listener.getSelected().getRemetente().setLogradouro(t.getLogradouro());
                            // For example, logradouro "Rua A" and numero "10" show "Rua A , Nº
                            // 10". The number is read even when it is null, giving "Nº null".
                            mLogradouroRemetente.setText(t.getLogradouro() + " , Nº " + t.getNumero());
                        };
                        if (t.getNumero()!=null) listener.getSelected().getRemetente().setNumero(t.getNumero());
                        if (t.getComplemento()!=null) {
                            listener.getSelected().getRemetente().setComplemento(t.getComplemento());
                            mComplementoRemetente.setText(t.getComplemento());
                            mComplementoRemetente.setVisibility(View.VISIBLE);
                        }else mComplementoRemetente.setVisibility(View.GONE);

                        if (t.getBairro()!=null) {
                            listener.getSelected().getRemetente().setBairro(t.getBairro());
                            mBairroRemetente.setText(t.getBairro());
                        }
                        // Integer.parseInt throws NumberFormatException if the IBGE code is not
                        // numeric; a null code is skipped.
                        if (t.getNrIbgeMunicipio()!=null) listener.getSelected().getRemetente().setNrIbgeMunicipio(Integer.parseInt(t.getNrIbgeMunicipio()));
                        if (t.getMunicipio()!=null) {
                            listener.getSelected().getRemetente().setMunicipio(t.getMunicipio());
                            // Shows "city / UF", for example "Campinas / SP". The UF is read even
                            // if null.
                            mMunicipioRemetente.setText(t.getMunicipio() + " / " + t.getUf());


                            // Fills the start municipality only while it is empty, which happens
                            // after the clear above or on the first sender.
                            if (listener.getSelected().getMunicipioInicio()==null) {
                                listener.getSelected().setMunicipioInicio(t.getMunicipio());
                                listener.getSelected().setNrIbgeInicio(t.getNrIbgeMunicipio()!=null ? Integer.valueOf(t.getNrIbgeMunicipio()) : null);
                            }
                        }

                        if (t.getCep()!=null) listener.getSelected().getRemetente().setCep(t.getCep());
                        if (t.getUf()!=null) {
                            listener.getSelected().getRemetente().setUf(t.getUf());
                            // UF follows the same rule as the municipality: it is set as the start
                            // UF only when none is stored.
                            if (listener.getSelected().getUfInicio()==null)
                                listener.getSelected().setUfInicio(t.getUf());
                        }

                        if (t.getEmail()!=null) listener.getSelected().getRemetente().setEmail(t.getEmail());
                        if (t.getTelefone()!=null) listener.getSelected().getRemetente().setTelefone(t.getTelefone());
                        // The CEP is stored again here; this second check exists to warn the user
                        // when the response has no CEP.
                        if (t.getCep()!=null) {
                            listener.getSelected().getRemetente().setCep(t.getCep());
                        }else {
                            Snackbar.make(binding.searchRemetente,"Cep não cadastrado", Snackbar.LENGTH_SHORT).show();
                        }
                        break;
                    case ERRO_GERAL:
                        // Both error statuses anchor the Snackbar to the sender name view.
                        Snackbar.make(mRemetente,t.getMensagem(),Snackbar.LENGTH_SHORT).show();
                        break;
                    case ERRO_VALIDACAO:
                        Snackbar.make(mRemetente,t.getMensagem(),Snackbar.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onError(String error) {
                // The error text comes from the presenter and is shown as is.
                Snackbar.make(mRemetente,error,Snackbar.LENGTH_SHORT).show();
            }

            @Override
            public void onUnauthoried(String error) {
                // On confirm, the current activity is finished and the login screen started, so
                // the user must sign in again before going on.
                Util.msgAutenticacao(getActivity(),"Erro de Autenticação","Usuario já conectado em outro sistema.",(dialog, id) -> {
                    getActivity().finish();
                    Intent it = new Intent(getActivity(), LoginActivity.class);
                    startActivity(it);
                });
            }
        }, cnpj);
    }

    /**
     * Mirror of consultarRemetente for the recipient, driving the end municipality, UF and IBGE
     * code instead of the start ones. Unlike the sender, it stores no nome fantasia and shows no
     * warning when the CEP is missing.
     */
    private void consultarDestinatario(String cnpj) {
        service.detalheCliente(new RequestListener<RetConsultaCliente>() {
            @Override
            public void onSuccess(RetConsultaCliente t) {
                switch (t.getStatus()) {
                    case SUCESSO:

                        mRlDestinatario.setVisibility(View.VISIBLE);

                        // A different recipient clears the end location so the new address can
                        // fill it; the same recipient keeps an edited end location.
                        if (listener.getSelected().getDestinatario().getCnpjCpf()!=null &&
                                !listener.getSelected().getDestinatario().getCnpjCpf().equals(t.getCnpjCpf())) {
                            listener.getSelected().setMunicipioTermino(null);
                            listener.getSelected().setUfTermino(null);
                            listener.getSelected().setNrIbgeTermino(null);
                        }

                        if (t.getCnpjCpf()!=null) listener.getSelected().getDestinatario().setCnpjCpf(t.getCnpjCpf());
                        if (t.getInscricaoEstadual()!=null) listener.getSelected().getDestinatario().setIe(t.getInscricaoEstadual());
                        if (t.getRazaoSocial()!=null) listener.getSelected().getDestinatario().setRazaoSocial(t.getRazaoSocial());
                        if (t.getLogradouro()!=null) {
                            listener.getSelected().getDestinatario().setLogradouro(t.getLogradouro());
                            // Same format as the sender line, for example "Rua B , Nº 5".
                            mLogradouroDestinatario.setText(t.getLogradouro() + " , Nº " + t.getNumero());
                        };
                        if (t.getNumero()!=null) listener.getSelected().getDestinatario().setNumero(t.getNumero());
                        if (t.getComplemento()!=null) {
                            listener.getSelected().getDestinatario().setComplemento(t.getComplemento());
                            mComplementoDestinatario.setText(t.getComplemento());
                            mComplementoDestinatario.setVisibility(View.VISIBLE);
                        }else mComplementoDestinatario.setVisibility(View.GONE);

                        if (t.getBairro()!=null) {
                            listener.getSelected().getDestinatario().setBairro(t.getBairro());
                            mBairroDestinatario.setText(t.getBairro());
                        }
                        // As with the sender, a non-numeric IBGE code throws
                        // NumberFormatException.
                        if (t.getNrIbgeMunicipio()!=null) listener.getSelected().getDestinatario().setNrIbgeMunicipio(Integer.parseInt(t.getNrIbgeMunicipio()));
                        if (t.getMunicipio()!=null) {
                            listener.getSelected().getDestinatario().setMunicipio(t.getMunicipio());
                            mMunicipioDestinatario.setText(t.getMunicipio() + " / " + t.getUf());


                            // The end municipality and its IBGE code are taken from the recipient
                            // only while empty.
                            if (listener.getSelected().getMunicipioTermino()==null) {
                                listener.getSelected().setMunicipioTermino(t.getMunicipio());
                                listener.getSelected().setNrIbgeTermino(t.getNrIbgeMunicipio()!=null ? Integer.valueOf(t.getNrIbgeMunicipio()) : null);
                            }
                        }

                        if (t.getCep()!=null) listener.getSelected().getDestinatario().setCep(t.getCep());
                        if (t.getUf()!=null) {
                            listener.getSelected().getDestinatario().setUf(t.getUf());
                            // The end UF is set only when none is stored.
                            if (listener.getSelected().getUfTermino()==null)
                                listener.getSelected().setUfTermino(t.getUf());
                        }

                        if (t.getEmail()!=null) listener.getSelected().getDestinatario().setEmail(t.getEmail());
                        if (t.getTelefone()!=null) listener.getSelected().getDestinatario().setTelefone(t.getTelefone());
                        if (t.getCep()!=null) listener.getSelected().getDestinatario().setCep(t.getCep());
                        break;
                    case ERRO_GERAL:
                        // Recipient errors anchor to the recipient name view.
                        Snackbar.make(mDestinatario,t.getMensagem(),Snackbar.LENGTH_SHORT).show();
                        break;
                    case ERRO_VALIDACAO:
                        Snackbar.make(mDestinatario,t.getMensagem(),Snackbar.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onError(String error) {
                Snackbar.make(mDestinatario,error,Snackbar.LENGTH_SHORT).show();
            }

            @Override
            public void onUnauthoried(String error) {
                // Same re-login path as in the sender lookup.
                Util.msgAutenticacao(getActivity(),"Erro de Autenticação","Usuario já conectado em outro sistema.",(dialog, id) -> {
                    getActivity().finish();
                    Intent it = new Intent(getActivity(), LoginActivity.class);
                    startActivity(it);
                });
            }
        }, cnpj);
    }

    /**
     * resultCode is not checked, so any returned Intent is acted on by request code alone. Codes 0
     * and 1 read the "cliente" extra; codes 3 and 4 read the "cnpjCpf" string.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // The cast runs for every code, but cliente is used only by cases 0 and 1.
            RetListaCliente.Cliente cliente = (RetListaCliente.Cliente) data.getSerializableExtra("cliente");
            String cnpjCpf   = data.getStringExtra("cnpjCpf");

            switch (requestCode) {
                case 0:
                    // The name is shown at once; the address fields wait for the detail request to
                    // answer.
                    mRemetente.setText(cliente.getRazaoSocial());
                    // Creates an empty sender when none exists, because consultarRemetente reads
                    // its CNPJ/CPF.
                    if (listener.getSelected().getRemetente()==null) listener.getSelected().setRemetente(new Cte.Remetente());
                    consultarRemetente(cliente.getCnpjCpf());
                    break;
                case 1:
                    mDestinatario.setText(cliente.getRazaoSocial());
                    // Creates an empty recipient for the same reason before consultarDestinatario
                    // runs.
                    if (listener.getSelected().getDestinatario()==null) listener.getSelected().setDestinatario(new Cte.Destinatario());
                    consultarDestinatario(cliente.getCnpjCpf());
                    break;
                // After an edit, the party is fetched again by the CNPJ/CPF that came back, so
                // changes made in the edit screen reach the record.
                case 3: consultarRemetente(cnpjCpf); break;
                case 4: consultarDestinatario(cnpjCpf); break;
            }
        }
    }

    /**
     * Redraws the views from the stored record, without any network call.
     */
    private void loadData() {
        if (listener.getSelected().getRemetente()!=null) {
            mRlRemente.setVisibility(View.VISIBLE);
            mRemetente.setText(listener.getSelected().getRemetente().getRazaoSocial());
            // Null fields concatenate as the text "null", as in "null , Nº null".
            mLogradouroRemetente.setText(listener.getSelected().getRemetente().getLogradouro() + " , Nº " + listener.getSelected().getRemetente().getNumero());
            mComplementoRemetente.setText(listener.getSelected().getRemetente().getComplemento());
            mBairroRemetente.setText(listener.getSelected().getRemetente().getBairro());
            mMunicipioRemetente.setText(listener.getSelected().getRemetente().getMunicipio() + " / " + listener.getSelected().getRemetente().getUf());

            // The check needs both parties: a draft saved with only the sender reopens without it.
            if (listener.getSelected().getDestinatario()!=null) {
            // Builds "city/UF" keys for comparison. A missing start municipality gives
            // "null/null", which differs from any real sender address and so triggers the dialog.
            String municipioInicio = listener.getSelected().getMunicipioInicio() + "/" +listener.getSelected().getUfInicio();
            String municipioTermino = listener.getSelected().getMunicipioTermino() + "/" +listener.getSelected().getUfTermino();
            String municipioRemetente = listener.getSelected().getRemetente().getMunicipio() + "/" +listener.getSelected().getRemetente().getUf();
            String municipioDestinatario = listener.getSelected().getDestinatario().getMunicipio() + "/" +listener.getSelected().getDestinatario().getUf();

            // Ask the user whether to keep start/end municipalities that differ from the sender/recipient addresses
            if (!municipioRemetente.equalsIgnoreCase(municipioInicio) ||
                    !municipioTermino.equalsIgnoreCase(municipioDestinatario)) {

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Município início e Término");
                builder.setMessage("O município informado diverge do endereço do remetente ou destinatário, deseja manter as alterações ?");

                // Confirming does nothing, which leaves the differing start and end values in the
                // record.
                builder.setPositiveButton("Confirmar", (dialog, which) -> {
                });

                // Cancelling resets the start and end municipality, UF and IBGE code to the sender
                // and recipient addresses.
                builder.setNegativeButton("Cancelar", (dialog, which) -> {
                    // The sender and recipient are both non-null here, because this runs inside
                    // the two null checks.
                    listener.getSelected().setMunicipioInicio(listener.getSelected().getRemetente().getMunicipio());
                    listener.getSelected().setUfInicio(listener.getSelected().getRemetente().getUf());
                    listener.getSelected().setNrIbgeInicio(listener.getSelected().getRemetente().getNrIbgeMunicipio());
                    listener.getSelected().setMunicipioTermino(listener.getSelected().getDestinatario().getMunicipio());
                    listener.getSelected().setUfTermino(listener.getSelected().getDestinatario().getUf());
                    listener.getSelected().setNrIbgeTermino(listener.getSelected().getDestinatario().getNrIbgeMunicipio());
                });

                builder.create().show();
            }
            }
        }
        // The recipient is drawn even when there is no sender. The municipality dialog above needs
        // both parties.
        if (listener.getSelected().getDestinatario()!=null) {
            mRlDestinatario.setVisibility(View.VISIBLE);
            mDestinatario.setText(listener.getSelected().getDestinatario().getRazaoSocial());
            mLogradouroDestinatario.setText(listener.getSelected().getDestinatario().getLogradouro() + " , Nº " + listener.getSelected().getDestinatario().getNumero());
            mComplementoDestinatario.setText(listener.getSelected().getDestinatario().getComplemento());
            mBairroDestinatario.setText(listener.getSelected().getDestinatario().getBairro());
            mMunicipioDestinatario.setText(listener.getSelected().getDestinatario().getMunicipio() + " / " + listener.getSelected().getDestinatario().getUf());
        }
        // The positions are fixed at 0 and 1 rather than looked up in the adapter. Any other payer
        // type selects position 0, and the spinner listener then stores the item at that position
        // back into the record.
        if (listener.getSelected().getTipoTomador()!=null) {
            switch (listener.getSelected().getTipoTomador()) {
                case REMETENTE:   mTomador.setSelection(0); break;
                case DESTINATARIO:   mTomador.setSelection(1); break;
                default: mTomador.setSelection(0); break;
            }
        }
    }
}

/*
 * Lets the user edit the issuer part of the CT-e that the host activity holds, reading and writing
 * it through listener.getSelected() from every handler. onAttach requires a host that implements
 * OnDetalheCteListener, and onCreate builds the presenters. onCreateView binds the views and
 * attaches the handlers, then loads companies, drivers and vehicles in parallel; when all three
 * finish, loadData fills the spinners and preselects the values already stored on the CT-e.
 * Spinner picks, the date and time pickers, the device-location lookup and the two municipality
 * dialogs each write their result straight back into that CT-e.
 */
package br.com.alnevan.mobile.osb.express.view.fragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.data.model.Motorista;
import br.com.alnevan.mobile.osb.express.databinding.FragmentDadosEmitenteBinding;
import br.com.alnevan.mobile.osb.express.model.entity.Cte;
import br.com.alnevan.mobile.osb.express.model.entity.RetListCompany;
import br.com.alnevan.mobile.osb.express.model.entity.RetLocalidade;
import br.com.alnevan.mobile.osb.express.model.entity.ReturnCompany;
import br.com.alnevan.mobile.osb.express.model.entity.Veiculo;
import br.com.alnevan.mobile.osb.express.presenter.CentralPresenter;
import br.com.alnevan.mobile.osb.express.presenter.CityStatePresenter;
import br.com.alnevan.mobile.osb.express.presenter.CtePresenter;
import br.com.alnevan.mobile.osb.express.util.ObterPosicao;
import br.com.alnevan.mobile.osb.express.util.TextFormat;
import br.com.alnevan.mobile.osb.express.util.Util;
import br.com.alnevan.mobile.osb.express.view.listener.OnDetalheCteListener;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class DadosEmitenteFragment extends Fragment {

    /**
     * Holds the company, driver and vehicle lists once its observables complete; loadData and
     * getVeiculo read them through getEmpresas, getMotoristas and getVeiculos.
     */
    private CtePresenter ctePresenter;
    private CentralPresenter centralPresenter;
    /**
     * Municipality search shared by the geolocation lookup and every autocomplete field; results
     * are read from getMunicipios() after a search completes, so whichever search finished last is
     * what every reader sees.
     */
    private CityStatePresenter serviceLocalizacao;
    /**
     * Rebuilt from the CT-e's stored emission date each time the date button is pressed, then
     * changed in place by the picker callbacks.
     */
    private Calendar dataHoraEmissao;
    private OnDetalheCteListener listener;
    /**
     * One suggestion list reused by every autocomplete field; it is cleared and refilled on each
     * completed search, and the field stays final so the adapters built over it keep pointing at
     * the live list.
     */
    private final List<String> listMunicipios = new ArrayList<>();
    private HashMap<String, String> ufs = new HashMap<>();

    private FragmentDadosEmitenteBinding binding;
    /**
     * Tracks only the parameter-loading subscription from onCreateView; the other subscriptions in
     * this class are not kept.
     */
    private Disposable disposable;

    /**
     * View references copied from the binding in cfgBinding and used by every handler below.
     */
    TextView mLocalEmissao;
    TextView mDataEmissao;
    ImageButton mEdtData;
    TextView mNrDoc;
    Spinner mSpEmitente;
    ImageButton mEdtLocal;
    ImageButton mEdtInicioTermino;
    Spinner mSpMotorista;
    Spinner mSpVeiculo;
    Spinner mSpReboque;
    CardView mCardView;
    TextView mMensagem;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Every handler dereferences listener, so a host that doesn't implement the interface is
        // rejected here with a ClassCastException that carries no message.
        if (context instanceof OnDetalheCteListener) {
            listener = (OnDetalheCteListener) context;
        } else {
            throw new ClassCastException();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Maps the state name from the geocoder's getAdminArea() to its two-letter code, with 26
        // states plus the Distrito Federal. Lookup is an exact string match, so the keys must keep
        // these accents and this spelling.
        ufs.put("Acre", "AC");
        ufs.put("Alagoas", "AL");
        ufs.put("Amapá", "AP");
        ufs.put("Amazonas", "AM");
        ufs.put("Bahia", "BA");
        ufs.put("Ceará", "CE");
        ufs.put("Distrito Federal", "DF");
        ufs.put("Espírito Santo", "ES");
        ufs.put("Goiás", "GO");
        ufs.put("Maranhão", "MA");
        ufs.put("Mato Grosso", "MT");
        ufs.put("Mato Grosso do Sul", "MS");
        ufs.put("Minas Gerais", "MG");
        ufs.put("Pará", "PA");
        ufs.put("Paraíba", "PB");
        ufs.put("Paraná", "PR");
        ufs.put("Pernambuco", "PE");
        ufs.put("Piauí", "PI");
        ufs.put("Rio de Janeiro", "RJ");
        ufs.put("Rio Grande do Norte", "RN");
        ufs.put("Rio Grande do Sul", "RS");
        ufs.put("Rondônia", "RO");
        ufs.put("Roraima", "RR");
        ufs.put("Santa Catarina", "SC");
        ufs.put("São Paulo", "SP");
        ufs.put("Sergipe", "SE");
        ufs.put("Tocantins", "TO");

        // The fragment is already attached at this point, so getActivity() returns the host that
        // the presenters are built with.
        ctePresenter = new CtePresenter(getActivity());
        centralPresenter = new CentralPresenter(getActivity());
        serviceLocalizacao = new CityStatePresenter(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and no parent, so the root is not attached to
        // container.
        binding = FragmentDadosEmitenteBinding.inflate(getLayoutInflater());
        View v = binding.getRoot();

        // cfgBinding must run first, because cfgView attaches listeners to the fields it assigns.
        cfgBinding();
        cfgView();

        // mergeArray(3, 5, ...) subscribes to the three sources with a maximum concurrency of 3
        // and a prefetch of 5. Emitted items are ignored, and only completion matters: onComplete
        // fires after all three sources finish, and the presenters keep the lists that loadData
        // then reads. If any source fails, onError runs instead and loadData is never called.
        Observable.mergeArray(3, 5, ctePresenter.listaEmpresas(), ctePresenter.listaMotoristas(), ctePresenter.listaVeiculos())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroyView can cancel the load.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Snackbar.make(mSpEmitente, "Erro ao carregar parâmetros: " + e.getMessage(), Snackbar.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {
                        loadData();
                    }
                });

        return v;
    }

    @Override
    public void onDestroyView() {
        // Disposing stops delivery of onComplete, so loadData does not run against a destroyed
        // view.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

    private void cfgBinding() {
        mSpEmitente = binding.spEmitente;
        mSpMotorista = binding.spMotorista;
        mSpVeiculo = binding.spVeiculo;
        mEdtData = binding.edtData;
        mEdtLocal = binding.edtLocal;
        mEdtInicioTermino = binding.edtEditInicioTermino;
        mDataEmissao = binding.valorDataEmissao;
        mNrDoc = binding.nrCTeDados;
        mLocalEmissao = binding.valorLocalEmissao;
        mCardView = binding.cardMensagem;
        mMensagem = binding.valorMensagem;
        mSpReboque = binding.spReboque;
    }

    private void cfgView() {
        // The two picker callbacks update different fields of the same Calendar and each writes
        // the full value back, so confirming either picker alone still stores a complete
        // timestamp.
        TimePickerDialog.OnTimeSetListener timeSetListener = (view, hourOfDay, minute) -> {
            dataHoraEmissao.set(Calendar.HOUR_OF_DAY, hourOfDay);
            dataHoraEmissao.set(Calendar.MINUTE, minute);
            changeDataHoraEmissao(dataHoraEmissao);
        };

        DatePickerDialog.OnDateSetListener dateSetListener = (view, year, month, dayOfMonth) -> {
            dataHoraEmissao.set(Calendar.YEAR, year);
            // Both Calendar.MONTH and DatePicker months are zero-based, so the month is stored
            // without adjustment.
            dataHoraEmissao.set(Calendar.MONTH, month);
            dataHoraEmissao.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            changeDataHoraEmissao(dataHoraEmissao);
        };

        mEdtData.setOnClickListener(v -> {
            // Re-reads the stored value on every click, so the pickers open at what the CT-e
            // holds, not at an earlier edit that was never saved. The format must match the one
            // written by changeDataHoraEmissao.
            dataHoraEmissao = Util.StringToCalendar(listener.getSelected().getDataEmissao(), "yyyy-MM-dd HH:mm:ss");

            // Both dialogs are opened back to back, and each one writes its own part independently
            // when confirmed.
            new DatePickerDialog(getActivity(), dateSetListener, dataHoraEmissao.get(Calendar.YEAR),
                    dataHoraEmissao.get(Calendar.MONTH), dataHoraEmissao.get(Calendar.DAY_OF_MONTH)).show();

            new TimePickerDialog(getActivity(), timeSetListener, dataHoraEmissao.get(Calendar.HOUR_OF_DAY),
                    dataHoraEmissao.get(Calendar.MINUTE), true).show();
        });

        mEdtLocal.setOnClickListener(v -> {
            dialogLocalizacao();
        });

        mEdtInicioTermino.setOnClickListener(v -> dialogInicioTermino());

        // Also runs when loadData sets the adapter and the initial selection, so it fills the
        // issuer data for the preselected company as well as for user picks.
        mSpEmitente.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Fetches the full company record by the selected item's tax number and copies it
                // field by field into the CT-e's issuer, replacing whatever was there.
                centralPresenter.companyCompletefinal(new Observer<ReturnCompany>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReturnCompany returnCompany) {

                        listener.getSelected().getEmitente().setCnpj(returnCompany.getFederalTaxNumber());
                        listener.getSelected().getEmitente().setIe(returnCompany.getEstadualInscrition());
                        listener.getSelected().getEmitente().setRntrc(returnCompany.getRntrc());
                        listener.getSelected().getEmitente().setRazaoSocial(returnCompany.getCompanyName());
                        listener.getSelected().getEmitente().setNomeFantasia(returnCompany.getTradingName());
                        listener.getSelected().getEmitente().setLogradouro(returnCompany.getAddress().getStreet());
                        listener.getSelected().getEmitente().setNumero(returnCompany.getAddress().getNumber());
                        listener.getSelected().getEmitente().setComplemento(returnCompany.getAddress().getComplement());
                        listener.getSelected().getEmitente().setBairro(returnCompany.getAddress().getDistrict());
                        // The IBGE municipality code arrives as a string and is parsed with
                        // Integer.valueOf; a non-numeric value throws NumberFormatException inside
                        // onNext.
                        listener.getSelected().getEmitente().setNrIbgeMunicipio(Integer.valueOf(returnCompany.getAddress().getIbge()));
                        listener.getSelected().getEmitente().setMunicipio(returnCompany.getAddress().getCity());
                        listener.getSelected().getEmitente().setCep(returnCompany.getAddress().getPostalCode());
                        // The state number comes from the same municipality code through
                        // Util.obterIBGEEstado and is parsed as a short.
                        listener.getSelected().getEmitente().setNrUf(Short.valueOf(Util.obterIBGEEstado(returnCompany.getAddress().getIbge())));
                        listener.getSelected().getEmitente().setUf(returnCompany.getAddress().getStateShort());
                        listener.getSelected().getEmitente().setTelefone(returnCompany.getPhoneNumber());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Snackbar.make(mSpEmitente, "Erro ao carregar empresa: " + e.getMessage(), Snackbar.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }, ((RetListCompany.Company) adapterView.getItemAtPosition(i)).getFederalTaxNumber());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        mSpMotorista.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Clearing before adding leaves exactly one driver on the CT-e, the one just
                // picked.
                if (listener.getSelected().getMotoristas() != null) {
                    listener.getSelected().getMotoristas().clear();
                }

                listener.getSelected().getMotoristas().add(
                        (Motorista) adapterView.getItemAtPosition(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        mSpVeiculo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Replaces only the first TRACAO entry. The break is required both for that and
                // because continuing a for-each after remove would throw
                // ConcurrentModificationException. Example: [TRACAO A, REBOQUE B] with plate C
                // picked becomes [REBOQUE B, TRACAO C].
                if (listener.getSelected().getVeiculos() != null) {
                    for (Veiculo v : listener.getSelected().getVeiculos()) {
                        if (v.getTipoVeiculo() == Cte.TipoVeiculo.TRACAO) {
                            listener.getSelected().getVeiculos().remove(v);
                            break;
                        }
                    }
                }

                // Adds the presenter's own Veiculo for the picked plate, found through getVeiculo.
                listener.getSelected().getVeiculos().add(getVeiculo((String) adapterView.getItemAtPosition(i)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        mSpReboque.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Unlike the traction spinner, nothing changes when the CT-e has no vehicle list.
                if (listener.getSelected().getVeiculos() != null) {
                    for (Veiculo v : listener.getSelected().getVeiculos()) {
                        if (v.getTipoVeiculo() == Cte.TipoVeiculo.REBOQUE) {
                            listener.getSelected().getVeiculos().remove(v);
                            break;
                        }
                    }
                    // Position 0 is the "Não selecionado" entry that loadData prepends, so picking
                    // it only removes the current trailer. Any other position replaces the trailer
                    // with the chosen plate.
                    if (i != 0)
                        listener.getSelected().getVeiculos().add(getVeiculo((String) adapterView.getItemAtPosition(i)));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The message card is shown only for a rejected CT-e, with the stored rejection message;
        // otherwise it keeps the visibility set in the layout.
        if (listener.getSelected().getStatus() == Cte.Status.REJEITADO) {
            mCardView.setVisibility(View.VISIBLE);
            mMensagem.setText(listener.getSelected().getMensagem());
        }
    }

    /**
     * Resolves the device position into an emission municipality. If no position is available, the
     * error is shown and the manual municipality dialog opens instead.
     */
    private void minhaPosicao() {
        new ObterPosicao().obterLocal(getActivity(), new ObterPosicao.MinhaPosicaoListener() {
            @Override
            public void onSuccess(LatLng latLng) {
                meuEndereco(latLng);
            }

            @Override
            public void onError(String msg) {
                Snackbar.make(mLocalEmissao, msg, Snackbar.LENGTH_LONG).show();
                dialogLocalizacao();
            }
        });
    }

    /**
     * Reverse-geocodes one address for the position, then runs a municipality search by name and
     * keeps only the results in the geocoded state.
     */
    private void meuEndereco(LatLng latLng) {
        // Se o GEO Coder estiver presente, utilize-o
        if (Geocoder.isPresent()) {
            Geocoder gc = new Geocoder(getActivity(), Locale.getDefault());
            try {
                Log.d("ContentValues", "Conversão de Endereços em latitude e Longitude OK");

                // Traduz os endereços, possibilitados com base na latitude e na Longitude.
                List<Address> addresses = gc.getFromLocation(latLng.latitude, latLng.longitude, 1);

                // Se a lista não estiver vázia, pegue o primeiro resultado.
                if (!addresses.isEmpty()) {
                    // uf is null when the admin area text is not one of the ufs keys. The
                    // municipality name falls back to getSubAdminArea() when getLocality() is
                    // null.
                    String uf = ufs.get(addresses.get(0).getAdminArea());
                    String municipio = addresses.get(0).getLocality() != null ?
                            addresses.get(0).getLocality() : addresses.get(0).getSubAdminArea();

                    // The search is by name only, so results from other states are filtered out by
                    // uf. Example: results X/MG and X/SP with uf "SP" apply only X/SP. Because the
                    // loop doesn't break, the last match in the same state wins.
                    serviceLocalizacao.buscaMunicipio(municipio).subscribeOn(Schedulers.io())
                            .subscribe(result -> {

                                for(RetLocalidade.Localidade l : serviceLocalizacao.getMunicipios()){
                                    if(uf.equals(l.getUf())){
                                        listener.getSelected().setNrIbgeEmissao(Integer.valueOf(l.getIbge()));
                                        listener.getSelected().setMunicipioEmissao(l.getNome());
                                        listener.getSelected().setUfEmissao(l.getUf());
                                        // Unlike the autocomplete entries, the label here uses " /
                                        // " with spaces, and the name keeps the search result's
                                        // casing.
                                        mLocalEmissao.setText(l.getNome() + " / " + l.getUf());
                                    }
                                }

                            }, throwable -> {
                                Snackbar.make(mLocalEmissao, "Não foi possível localizar o município", Snackbar.LENGTH_LONG).show();
                            });
                } else {
                    Log.d("ContentValues", "Endereço não encontrado");
                    Snackbar.make(mLocalEmissao, "Local não encontrado", Snackbar.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                // Catches failures thrown synchronously, such as the geocoder's IOException;
                // errors from the search observable are handled by the throwable lambda above.
                Snackbar.make(mLocalEmissao, "Não foi possível localizar o município", Snackbar.LENGTH_LONG).show();
            }
        } else {
            Snackbar.make(mLocalEmissao, "Este dispositivo não possui o GeoCoder", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Manual choice of the emission municipality. The CT-e is updated as soon as a suggestion is
     * clicked, so Cancel only hides the keyboard and a clicked choice stays stored.
     */
    private void dialogLocalizacao() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getLayoutInflater().inflate(R.layout.dialog_localizacao, null);
        builder.setView(view);

        AutoCompleteTextView aMunicipio = view.findViewById(R.id.autoMunicipio);

        buscaMunicipios(aMunicipio);

        aMunicipio.setOnItemClickListener((adapterView, view1, i, l) -> {
            for (RetLocalidade.Localidade m : serviceLocalizacao.getMunicipios()) {
                // A clicked suggestion puts its "Nome/UF" text into the field, so the text is
                // compared case-insensitively with each result's name + "/" + uf to find the
                // chosen municipality.
                if (aMunicipio.getText().toString().toLowerCase().equals(m.getNome().toLowerCase() +
                        "/" + m.getUf().toLowerCase())) {
                    listener.getSelected().setMunicipioEmissao(m.getNome().toUpperCase());
                    listener.getSelected().setNrIbgeEmissao(Integer.valueOf(m.getIbge()));
                    listener.getSelected().setUfEmissao(m.getUf().toUpperCase());
                }
            }
        });

        builder.setTitle("Local Emissão");
        builder.setMessage("Digite o município de emissão CT-e");
        builder.setPositiveButton("Confirmar", (dialogInterface, i) -> {
            // Shows whatever the CT-e holds at confirm time, either the newly clicked municipality
            // or the earlier one. The fallback text is used only while name or state is still
            // null.
            mLocalEmissao.setText(listener.getSelected().getMunicipioEmissao() != null &&
                    listener.getSelected().getUfEmissao() != null ?
                    listener.getSelected().getMunicipioEmissao().toUpperCase() + " / " +
                            listener.getSelected().getUfEmissao().toUpperCase() : "Local emissão não selecioando");
            Util.closeKeyBoardAutoComplet(aMunicipio, getActivity());
        });

        builder.setNegativeButton("Cancelar", (dialogInterface, i) -> {
            Util.closeKeyBoardAutoComplet(aMunicipio, getActivity());
        });

        builder.create().show();
    }

    /**
     * Sets the start and end municipalities of the service, using the same click-to-store pattern
     * as dialogLocalizacao, so both buttons only hide the keyboard.
     */
    private void dialogInicioTermino() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getLayoutInflater().inflate(R.layout.dialog_inicio_termino, null);
        builder.setView(view);

        AutoCompleteTextView aMunicipioInicio = view.findViewById(R.id.autoMunicipioInicio);
        AutoCompleteTextView aMunicipioTermino = view.findViewById(R.id.autoMunicipioTermino);

        if (listener.getSelected().getMunicipioInicio() != null) {
            // The prefill runs before buscaMunicipios adds its TextWatcher, so it does not start a
            // search.
            aMunicipioInicio.setText(listener.getSelected().getMunicipioInicio() +
                    "/" + listener.getSelected().getUfInicio());
        }

        if (listener.getSelected().getMunicipioTermino() != null) {
            aMunicipioTermino.setText(listener.getSelected().getMunicipioTermino() +
                    "/" + listener.getSelected().getUfTermino());
        }

        // Each field gets its own watcher and click handler, but both read the shared
        // serviceLocalizacao results and listMunicipios.
        buscaMunicipios(aMunicipioInicio);
        aMunicipioInicio.setOnItemClickListener((adapterView, view1, i, l) -> {
            for (RetLocalidade.Localidade m : serviceLocalizacao.getMunicipios()) {
                if (aMunicipioInicio.getText().toString().toLowerCase().equals(m.getNome().toLowerCase() +
                        "/" + m.getUf().toLowerCase())) {
                    listener.getSelected().setMunicipioInicio(m.getNome().toUpperCase());
                    listener.getSelected().setNrIbgeInicio(Integer.valueOf(m.getIbge()));
                    listener.getSelected().setUfInicio(m.getUf().toUpperCase());
                }
            }
        });

        buscaMunicipios(aMunicipioTermino);
        aMunicipioTermino.setOnItemClickListener((adapterView, view1, i, l) -> {
            for (RetLocalidade.Localidade m : serviceLocalizacao.getMunicipios()) {
                if (aMunicipioTermino.getText().toString().toLowerCase().equals(m.getNome().toLowerCase() +
                        "/" + m.getUf().toLowerCase())) {
                    listener.getSelected().setMunicipioTermino(m.getNome().toUpperCase());
                    listener.getSelected().setNrIbgeTermino(Integer.valueOf(m.getIbge()));
                    listener.getSelected().setUfTermino(m.getUf().toUpperCase());
                }
            }
        });

        builder.setTitle("Local início e Término de prestação");
        builder.setMessage("Digite o município de início e término do CT-e");
        builder.setPositiveButton("Confirmar", (dialogInterface, i) -> {
            Util.closeKeyBoardAutoComplet(aMunicipioInicio, getActivity());
            Util.closeKeyBoardAutoComplet(aMunicipioTermino, getActivity());
        });

        builder.setNegativeButton("cancelar", (dialogInterface, i) -> {
            Util.closeKeyBoardAutoComplet(aMunicipioInicio, getActivity());
            Util.closeKeyBoardAutoComplet(aMunicipioTermino, getActivity());
        });

        builder.create().show();
    }

    /**
     * On each text change of two or more characters, starts a municipality search and rebuilds the
     * field's suggestions when it completes. Searches are never disposed, so several can be in
     * flight at once.
     */
    private void buscaMunicipios(AutoCompleteTextView mMunicipio) {
        mMunicipio.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Strips accents and keeps the text before the first "/", so a picked "São
                // Paulo/SP" searches for "Sao Paulo". The length test uses the raw text, so typing
                // "Sa" searches and "S" does not.
                String clean = Util.removeAccents(mMunicipio.getText().toString()).split("/")[0];
                if (s.length() >= 2) {
                    serviceLocalizacao.buscaMunicipio(clean)
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Observer() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Object o) {

                                }

                                @Override
                                public void onError(Throwable e) {

                                    Snackbar.make(mMunicipio, "Não foi possível encontrar o município", Snackbar.LENGTH_LONG).show();

                                }

                                @Override
                                public void onComplete() {

                                    // ArrayAdapter keeps a reference to the list it is given, so
                                    // refilling this shared list also changes what earlier
                                    // adapters built over it hold.
                                    listMunicipios.clear();

                                    for (RetLocalidade.Localidade e : serviceLocalizacao.getMunicipios()) {
                                        listMunicipios.add(e.getNome() + "/" + e.getUf());
                                    }

                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                                            android.R.layout.simple_selectable_list_item, listMunicipios);
                                    adapter.setDropDownViewResource(android.R.layout.simple_selectable_list_item);
                                    mMunicipio.setAdapter(adapter);
                                }
                            });
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Writes the same Calendar in two formats: dd/MM/yyyy HH:mm:ss for the label, and yyyy-MM-dd
     * HH:mm:ss for the CT-e, which is the format that cfgView and loadData parse back.
     */
    private void changeDataHoraEmissao(Calendar dataHoraEmissao) {
        mDataEmissao.setText(TextFormat.formataDataHora(dataHoraEmissao, "dd/MM/yyyy HH:mm:ss"));
        listener.getSelected().setDataEmissao(TextFormat.formataDataHora(dataHoraEmissao, "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Runs only after all three lists have loaded. It fills the header fields and builds the
     * spinner adapters, then selects the positions that match the CT-e's stored issuer, driver and
     * vehicles.
     */
    private void loadData() {
        if (listener.getSelected().getNrSerie() != null) {
            // The document number and series are padded to widths 8 and 3 and joined with "/".
            mNrDoc.setText(Util.preencheZeroEsquerda(String.valueOf(listener.getSelected().getNrDocumento()), 8)
                    + "/" + Util.preencheZeroEsquerda(listener.getSelected().getNrSerie().toString(), 3));
        } else {
            Toast.makeText(getActivity(), "Não há série configurada, Entre em contato com o suporte.", Toast.LENGTH_LONG).show();
            // Without a series the CT-e cannot be shown, so the host activity is closed.
            getActivity().finish();
        }

        mDataEmissao.setText(TextFormat.formataDataHora(Util.StringToCalendar(listener.getSelected().getDataEmissao(), "yyyy-MM-dd HH:mm:ss"), "dd/MM/yyyy HH:mm:ss"));

        // A null or empty emission municipality starts the location lookup; a stored one is shown
        // as "MUNICIPIO UF", separated by a space.
        if (listener.getSelected().getMunicipioEmissao() == null || listener.getSelected().getMunicipioEmissao().isEmpty()) {
            minhaPosicao();
        } else {
            mLocalEmissao.setText(listener.getSelected().getMunicipioEmissao() + " " + listener.getSelected().getUfEmissao());
        }

        mSpEmitente.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_selectable_list_item, ctePresenter.getEmpresas()));
        // The index counts positions in the same list the adapter was built from, so it is the
        // spinner position of the company whose tax number equals the stored CNPJ. With no match
        // the spinner keeps its default position.
        int countEmitente = 0;
        for (RetListCompany.Company e : ctePresenter.getEmpresas()) {
            if (e.getFederalTaxNumber().equals(listener.getSelected().getEmitente().getCnpj())) {
                mSpEmitente.setSelection(countEmitente);
                break;
            }
            countEmitente++;
        }

        mSpMotorista.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_selectable_list_item, ctePresenter.getMotoristas()));
        // The outer break makes only the CT-e's first driver count; an empty driver list leaves
        // the spinner at its default.
        for (Motorista m : listener.getSelected().getMotoristas()) {
            int countMotorista = 0;
            for (Motorista d : ctePresenter.getMotoristas()) {
                if (d.getCpf().equals(m.getCpf())) {
                    mSpMotorista.setSelection(countMotorista);
                    break;
                }
                countMotorista++;
            }
            break;
        }

        // Splits the presenter's vehicles into plate lists by type and ignores any other type.
        // Example: [T1 TRACAO, R1 REBOQUE, T2 TRACAO] gives tracao [T1, T2] and reboque ["Não
        // selecionado", R1].
        List<String> tracao = new ArrayList<>();
        List<String> reboque = new ArrayList<>();
        reboque.add("Não selecionado");
        for (Veiculo v : ctePresenter.getVeiculos()) {
            switch (v.getTipoVeiculo()) {
                case TRACAO:
                    tracao.add(v.getPlaca());
                    break;
                case REBOQUE:
                    reboque.add(v.getPlaca());
                    break;
            }
        }

        mSpVeiculo.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_selectable_list_item, tracao));
        // Seleciona a posição da placa do veículo de tração, quando ela está na lista
        int countVeiculo = 0;
        // The position is only meaningful because tracao keeps the order of
        // ctePresenter.getVeiculos(), which is the order the adapter shows.
        for (Veiculo v : listener.getSelected().getVeiculos()) {
            // With several traction vehicles on the CT-e, the last one found decides the position;
            // with none, position 0 is used.
            if (v.getTipoVeiculo() == Cte.TipoVeiculo.TRACAO && tracao.contains(v.getPlaca())) {
                countVeiculo = tracao.indexOf(v.getPlaca());
            }
        }
        mSpVeiculo.setSelection(countVeiculo);

        mSpReboque.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_selectable_list_item, reboque));
        // The position restarts at 0 and indexes the reboque list with its placeholder, so the
        // first real plate is position 1.
        countVeiculo = 0;
        for (Veiculo v : listener.getSelected().getVeiculos()) {
            if (v.getTipoVeiculo() == Cte.TipoVeiculo.REBOQUE && reboque.contains(v.getPlaca())) {
                countVeiculo = reboque.indexOf(v.getPlaca());
            }
        }
        // Position 0 here is the placeholder, so a CT-e without a matching trailer shows "Não
        // selecionado".
        mSpReboque.setSelection(countVeiculo);
    }

    /**
     * Linear search of the presenter's vehicles by plate: the first match is returned, and null
     * comes back for a null plate or an unknown one.
     */
    private Veiculo getVeiculo(String placa) {
        if (placa != null) {
            for (Veiculo v : ctePresenter.getVeiculos())
                if (v.getPlaca().equals(placa))
                    return v;
        }
        return null;
    }
}

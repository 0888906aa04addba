/*
 * Applies one fixed, branch-free boolean network to the fields of an hk object, using only AND,
 * AND-NOT, OR and XOR. The class keeps a single hk reference, given at construction, and its one
 * method a runs several hundred assignments that read those fields and write results back into
 * them. Many fields act as scratch registers that are overwritten again and again, while others
 * absorb results by XOR and keep them for the next call. Because every operator is bitwise, each
 * bit position is computed independently of the others, with no carries, overflow or dependence on
 * sign.
 */
package com.google.android.gms.e;

/**
 * Implements hm by keeping all of its data in the hk held in a, so two hs objects built on the
 * same hk act on the same fields.
 */
final class hs implements hm {
  /**
   * Read and written by every call to a. The reference never changes after construction, but the
   * fields behind it do, so a call's outcome depends on what earlier calls left there.
   */
  final hk a;
  
  /**
   * Stores the reference as given, with no copy, so changes made by a are visible to any other
   * code holding the same hk. A null argument is accepted here, and the first field access in a
   * then throws NullPointerException.
   */
  hs(hk state) {
    a = state;
  }
  
  /**
   * Performs one pass of the network. Statement order is essential: fields such as bo, bK and au
   * are reused as temporaries and reassigned many times, so each read sees whichever value was
   * last written above it, and moving a line changes which value that is. There are no loops,
   * branches or calls, so every pass does the same work whatever the data.
   */
  @Override
  public void a(byte[] inBlock, byte[] outBlock) {
    // Local alias for the shared hk so every step below reads and writes the same object; it holds
    // no separate copy.
    final hk s = a;
    // bo first holds D with the bits of T cleared, is folded into bT, and is then at once
    // recomputed as ab | T. For example, D = 1100 and T = 1010 give bo = 0100 before the XOR.
    s.bo = s.D & ~s.T; s.bT = s.bo ^ s.bT;
    s.bo = s.ab | s.T; s.bo = s.aZ ^ s.bo;
    s.aK = s.T  ^ s.D;s.bL = s.aK  ^ s.ab; s.az = s.aK & ~s.ab;
    // The two steps on bK together leave bK = bJ & ab, because bJ ^ (bJ & ~ab) keeps exactly the
    // bits of bJ that ab also has. With bJ = 1110 and ab = 0101, bJ & ~ab is 1010 and the XOR
    // yields 0100.
    s.bJ = s.T & s.D; s.bK = s.bJ & ~s.ab; s.bK = s.bJ  ^ s.bK;
    s.cd = s.ab | s.bJ; s.cd = s.aZ ^ s.cd; s.bi = s.ab | s.bJ;
    s.ba = s.D & ~s.bJ; s.ap = s.ab | s.ba; s.ap = s.aZ ^ s.ap;
    s.ci = s.bJ & ~s.ab; s.ci = s.T ^ s.ci; s.bz = s.bJ & ~s.ab;
    // aE is updated from its own earlier value here, so this must run before aE is reused as a
    // plain temporary further down.
    s.bz = s.D ^ s.bz; s.aE = s.aE & ~s.I; s.aE = s.aV  ^ s.aE;
    s.au = s.I | s.au; s.au = s.aW ^ s.au; s.au = s.Y & ~s.au;
    // h absorbs the result by XOR rather than being replaced, so its previous value still counts;
    // h takes a second XOR contribution much later, and both accumulate.
    s.au = s.aE ^ s.au; s.h = s.au  ^ s.h; s.au = s.A & s.I;
    s.au = s.c ^ s.au; s.bD = s.au  ^ s.bD; s.av = s.bD  ^ s.av;
    s.aH = s.av  ^ s.aH; s.z = s.aH  ^ s.z; s.aH = s.r & ~s.z;
    // bD = z | r followed by bD = r ^ bD leaves z & ~r: bits set in r cancel, bits set only in z
    // survive. With z = 0110 and r = 0011 the OR is 0111 and the XOR gives 0100.
    s.av = s.z | s.r; s.bD = s.z | s.r; s.bD = s.r ^ s.bD;
    s.bD = s.H & ~s.bD; s.bD = s.bD & ~s.j; s.bc = s.z | s.bc;
    s.bn = s.bn & ~s.I; s.bn = s.bZ  ^ s.bn; s.bC = s.bn  ^ s.bC;
    s.af = s.bC  ^ s.af; s.bC = s.af & s.P; s.bR = s.bC  ^ s.bR;
    s.bR = s.bR | s.d; s.bR = s.af ^ s.bR; s.bn = s.H &  s.bC;
    s.bn = s.bC ^ s.bn; s.aY = s.bn ^  s.aY; s.aY = s.z | s.aY;
    // bZ and au start from the same value H & ~bn; au is masked by d on the next line, while bZ
    // keeps this value until it is mixed with ao further down.
    s.bn = s.P & ~s.bC; s.bZ = s.H & ~s.bn;s.au = s.H & ~s.bn;
    s.au = s.d & ~s.au; s.aE = s.bn ^  s.H; s.aW = s.P & ~s.af;
    s.aW = s.H & s.aW; s.aV = s.d & ~s.aW; s.bp = s.af ^ s.bp;
    s.aw = s.bp | s.d; s.aw = s.z | s.aw; s.aw = s.bp ^ s.aw;
    s.aw = s.X | s.aw; s.bp = s.H & s.af; s.ae = s.bp & ~s.d;
    s.bu = s.af & ~s.P; s.bY = s.bu  ^ s.bY; s.bu = s.d & s.bY;
    s.bu = s.z | s.bu; s.bI = s.af | s.P; s.ao = s.bI ^ s.ao;
    s.au = s.ao ^ s.au; s.aY = s.au  ^ s.aY; s.aV = s.bI  ^ s.aV;
    s.aV = s.aV & ~s.z; s.au = s.d & ~s.af; s.ao = s.af  ^ s.P;
    s.aD = s.H & s.ao; s.aD = s.bn  ^ s.aD; s.aD = s.d & ~s.aD;
    s.aD = s.bp ^ s.aD; s.aD = s.aD & ~s.z; s.aD = s.ae  ^ s.aD;
    // bb takes the finished aD by XOR; aD was built by a chain in which each step uses the one
    // before, so its terms must stay in this order.
    s.aD = s.X | s.aD; s.aD = s.aY  ^ s.aD; s.bb = s.aD  ^ s.bb;
    s.bN = s.ao  ^ s.bN; s.bN = s.bN  ^ s.d; s.bZ = s.ao  ^ s.bZ;
    s.bZ = s.bZ & ~s.d; s.bZ = s.aE  ^ s.bZ; s.bc = s.bZ  ^ s.bc;
    s.bZ = s.d & s.ao; s.bZ = s.aE  ^ s.bZ; s.aV = s.bZ  ^ s.aV;
    s.bZ = s.H & s.ao; s.bZ = s.bC  ^ s.bZ; s.bZ = s.bZ | s.d;
    s.bZ = s.bY  ^ s.bZ; s.bu = s.bZ  ^ s.bu; s.bu = s.bu & ~s.X;
    // a is updated here and read later by the steps that build bX and bs, so this update must come
    // before them.
    s.bu = s.bc  ^ s.bu; s.a = s.bu  ^ s.a; s.bu = s.H & ~s.ao;
    s.bu = s.bI  ^ s.bu; s.bu = s.bu | s.d; s.bu = s.aW  ^ s.bu;
    s.bu = s.bu & ~s.z; s.bu = s.bN  ^ s.bu; s.aw = s.bu  ^ s.aw;
    s.o = s.aw  ^ s.o; s.bO = s.ao  ^ s.bO; s.au = s.bO  ^ s.au;
    s.au = s.z | s.au; s.au = s.bR  ^ s.au; s.au = s.au | s.X;
    // K absorbs au and is used as a mask in many later steps; au is immediately reused to hold g |
    // K.
    s.au = s.aV  ^ s.au; s.K = s.au  ^ s.K; s.au = s.g | s.K;
    s.ah = s.bA | s.ah; s.ah = s.s  ^ s.ah; s.W = s.ah  ^ s.W;
    s.as = s.as & s.W; s.as = s.bt  ^ s.as; s.bU = s.W & ~s.bU;
    s.bU = s.bs  ^ s.bU; s.bU = s.bU & ~s.aI; s.bB = s.W & ~s.bB;
    s.bB = s.bX  ^ s.bB; s.aP = s.W & ~s.aP;s.aP = s.bk  ^ s.aP;
    // L is updated here and again much later in the O section; the steps between the two updates
    // read this intermediate L.
    s.aP = s.aI | s.aP; s.aP = s.as  ^ s.aP; s.L = s.aP  ^ s.L;
    s.aP = s.L | s.aZ; s.aP = s.cb  ^ s.aP; s.aP = s.h & ~s.aP;
    s.bL = s.bL  ^ s.L; s.cb = s.L & ~s.bQ; s.cb = s.bK  ^ s.cb;
    s.as = s.cb & s.h; s.as = s.cb  ^ s.as;s.as = s.aj & ~s.as;
    s.bi = s.L | s.bi; s.bi = s.az  ^ s.bi; s.bi = s.h & s.bi;
    s.cd = s.cd & ~s.L; s.cd = s.aL  ^ s.cd; s.cd = s.h & ~s.cd;
    s.bo = s.L & ~s.bo; s.bo = s.bQ  ^ s.bo; s.cd = s.bo  ^ s.cd;
    s.cc = s.cc & ~s.L; s.cc = s.ab  ^ s.cc; s.aP = s.cc  ^ s.aP;
    s.aP = s.aj & s.aP; s.bK = s.bK & ~s.L; s.bK = s.bJ  ^ s.bK;
    s.bK = s.h & ~s.bK; s.bK = s.bL  ^ s.bK; s.aP = s.bK  ^ s.aP;
    // aP, bK and cc all start as c | bF and are then changed along separate paths. bo becomes (c |
    // bF) ^ bF, which equals c & ~bF: with c = 1010 and bF = 0110 the OR is 1110 and the XOR
    // leaves 1000.
    s.c = s.aP  ^ s.c; s.aP = s.bF | s.c; s.bK = s.bF | s.c;
    s.bL = s.bF & ~s.c; s.cc = s.bF | s.c; s.bo = s.c | s.bF;
    s.bo = s.bF  ^ s.bo; s.aZ = s.L | s.aZ; s.aZ = s.bT  ^ s.aZ;
    s.ap = s.L | s.ap; s.ap = s.bQ  ^ s.ap; s.bi = s.ap  ^ s.bi;
    s.ap = s.v & ~s.L; s.bQ = s.bQ & ~s.L; s.bQ = s.ci  ^ s.bQ;
    // ci = L | f feeds both bT and aL, which get the same value v & ci, before ci itself is
    // narrowed to (L | f) & ~f, that is L & ~f.
    s.ci = s.L | s.f; s.bT = s.v & s.ci; s.aL = s.v & s.ci;
    s.ci = s.ci & ~s.f; s.bT = s.ci  ^ s.bT; s.bT = s.D & ~s.bT;
    s.ci = s.v & ~s.L; s.cb = s.v & s.L; s.bk = s.f & ~s.L;
    s.aL = s.bk  ^ s.aL; s.aX = s.aL  ^ s.aX; s.aX = s.aG & s.aX;
    s.bk = s.v & s.bk; s.bk = s.f  ^ s.bk; s.aL = s.L & s.f;
    s.cb = s.aL  ^ s.cb; s.cb = s.D & ~s.cb; s.cb = s.bk  ^ s.cb;
    s.bX = s.v & s.aL; s.bX = s.D & ~s.bX; s.bX = s.bq  ^ s.bX;
    // bX is taken from aX first because the next statement overwrites aX with br & aX.
    s.aX = s.bX  ^ s.aX; s.bX = s.aX | s.br; s.aX = s.br & s.aX;
    s.bq = s.v & ~s.aL; s.bq = s.D & ~s.bq; s.bs = s.v & ~s.aL;
    s.bs = s.L  ^ s.bs; s.aS = s.bs  ^ s.aS; s.aS = s.aG & ~s.aS;
    s.ci = s.aL  ^ s.ci; s.bs = s.D & s.ci; s.bs = s.bk  ^ s.bs;
    s.bs = s.aG & ~s.bs; s.ci = s.D & s.ci; s.aL = s.f & ~s.aL;
    s.ap = s.aL  ^ s.ap; s.ci = s.ap  ^ s.ci; s.ci = s.aG & ~s.ci;
    s.ci = s.cb  ^ s.ci; s.aL = s.v & ~s.aL; s.aL = s.L  ^ s.aL;
    s.bT = s.aL  ^ s.bT; s.aS = s.bT  ^ s.aS; s.bT = s.aS | s.br;
    s.bT = s.ci  ^ s.bT; s.bT = s.bT  ^ s.W; s.cc = s.bT & ~s.cc;
    s.aS = s.br & s.aS; s.aS = s.ci  ^ s.aS; s.I = s.aS  ^ s.I;
    s.aS = s.bo & ~s.I; s.bq = s.aL  ^ s.bq; s.bs = s.bq  ^ s.bs;
    s.aX = s.bs  ^ s.aX; s.aa = s.aX  ^ s.aa; s.bX = s.bs  ^ s.bX;
    s.ak = s.bX  ^ s.ak; s.bX = s.ak & ~s.a; s.bX = s.a  ^ s.bX;
    s.bs = s.ak & s.a; s.aK = s.L | s.aK; s.aK = s.bz  ^ s.aK;
    s.aK = s.h & ~s.aK; s.aK = s.bQ  ^ s.aK; s.as = s.aK  ^ s.as;
    s.w = s.as  ^ s.w; s.aU = s.L | s.aU; s.aU = s.az  ^ s.aU;
    s.aU = s.h & ~s.aU; s.aU = s.ba  ^ s.aU; s.aU = s.aj & ~s.aU;
    // e absorbs aU, and the following lines build the two-input combinations of e and u: aU = e &
    // u, so bi = u & ~aU reduces to u & ~e. With e = 1100 and u = 1010, aU is 1000 and bi is 0010.
    s.aU = s.bi  ^ s.aU; s.e = s.aU  ^ s.e; s.aU = s.e & s.u;
    s.bi = s.u & ~s.aU; s.ba = s.e & ~s.u; s.az = s.ba & ~s.K;
    s.as = s.u & ~s.e; s.aK = s.K & s.as; s.bQ = s.e  ^ s.u;
    s.bz = s.u | s.e; s.aX = s.bz & ~s.u; s.bJ = s.L | s.bJ;
    s.bJ = s.bj  ^ s.bJ; s.bJ = s.bJ & s.h; s.bJ = s.aZ  ^ s.bJ;
    s.bJ = s.bJ & s.aj; s.bJ = s.cd  ^ s.bJ; s.q = s.bJ  ^ s.q;
    s.bd = s.W & ~s.bd; s.bd = s.n  ^ s.bd; s.bd = s.aI | s.bd;
    s.bh = s.W & s.bh; s.bh = s.bg  ^ s.bh; s.bU = s.bh  ^ s.bU;
    // p absorbs bU, and bU is then reused for p ^ N; p receives a second XOR contribution later
    // from bK, and both end up in it.
    s.p = s.bU  ^ s.p; s.bU = s.p  ^ s.N; s.bh = s.bU & s.F;
    s.bh = s.bV  ^ s.bh; s.at = s.bh  ^ s.at; s.bh = s.p & ~s.aj;
    s.bV = s.aj | s.bh; s.bV = s.bV & ~s.N; s.bg = s.bh & ~s.N;
    s.bg = s.bh ^ s.bg; s.bg = s.bg & s.F; s.n = s.bh  ^ s.N;
    s.n = s.F & s.n; s.bh = s.N | s.bh; s.bJ = s.p  ^ s.aj;
    s.bG = s.bJ  ^ s.bG; s.cd = s.p & ~s.N; s.aq = s.cd  ^ s.aq;
    // cd is set again to p & ~N; neither p nor N changed since the previous line, so it has the
    // same value before being combined with bJ, F, bV and x.
    s.aq = s.aq & ~s.x; s.cd = s.p & ~s.N; s.cd = s.bJ  ^ s.cd;
    s.cd = s.cd & s.F; s.cd = s.bV  ^ s.cd; s.cd = s.x | s.cd;
    s.bV = s.p | s.aj; s.aZ = s.F & ~s.bV; s.aZ = s.bU  ^ s.aZ;
    s.aB = s.aZ  ^ s.aB; s.bV = s.N | s.bV; s.bV = s.p  ^ s.bV;
    s.aZ = s.aj & ~s.p; s.bU = s.aj & ~s.aZ; s.bU = s.N | s.bU;
    s.bU = s.aZ  ^ s.bU; s.bU = s.F & s.bU; s.bU = s.bJ  ^ s.bU;
    s.ce = s.bU  ^ s.ce; s.ay = s.aZ  ^ s.ay; s.ay = s.ay & ~s.x;
    s.ay = s.bg  ^ s.ay; s.ay = s.h & ~s.ay; s.ay = s.aB  ^ s.ay;
    // G is updated and then expanded with q and a into G & ~q, G & q, q & ~G, q | G, q ^ G and the
    // like, which the y section below draws on.
    s.G = s.ay  ^ s.G; s.ay = s.G & ~s.q; s.aB = s.G & ~s.ay;
    s.bg = s.a | s.G; s.bU = s.G & s.q; s.bJ = s.bU & s.a;
    s.bj = s.q | s.G; s.bq = s.q & ~s.G; s.aL = s.bq | s.G;
    s.ci = s.q  ^ s.G; s.cb = s.a | s.ci; s.aZ = s.N | s.aZ;
    s.n = s.aZ  ^ s.n; s.bM = s.n  ^ s.bM; s.bM = s.h & s.bM;
    s.bM = s.ce  ^ s.bM; s.Y = s.bM  ^ s.Y; s.bM = s.p & s.aj;
    s.bh = s.bM  ^ s.bh; s.bh = s.F | s.bh; s.bh = s.by  ^ s.bh;
    s.aQ = s.bh  ^ s.aQ; s.aQ = s.aQ & s.h; s.aQ = s.at  ^ s.aQ;
    s.C = s.aQ  ^ s.C; s.aQ = s.C | s.g; s.aQ = s.K & ~s.aQ;
    s.at = s.C | s.K; s.bh = s.C | s.g; s.by = s.g & ~s.C;
    // ce and by receive the same value by & ~K here; ce is later consumed by the n chain, while by
    // is later combined with bw.
    s.ce = s.by & ~s.K; s.by = s.by & ~s.K; s.n = s.g & ~s.C;
    s.bM = s.bM & ~s.N; s.aZ = s.bM & s.F; s.aZ = s.bG  ^ s.aZ;
    s.aq = s.aZ  ^ s.aq; s.aq = s.h & ~s.aq; s.bM = s.F & ~s.bM;
    s.bM = s.bV  ^ s.bM; s.cd = s.bM  ^ s.cd; s.aq = s.cd  ^ s.aq;
    // ac absorbs aq, after which aq is reused to hold ac & ~a.
    s.ac = s.aq  ^ s.ac; s.aq = s.ac & ~s.a; s.bl = s.W & ~s.bl;
    // t is updated and then selects within a long run of steps mixing d, l, aN, aO, bE, bm and J;
    // each of those steps expects this new t.
    s.bl = s.aR  ^ s.bl; s.bd = s.bl  ^ s.bd; s.t = s.bd  ^ s.t;
    s.bd = s.d & ~s.t; s.bd = s.bE  ^ s.bd; s.bd = s.bd & ~s.l;
    s.cg = s.t | s.cg; s.cg = s.aN  ^ s.cg; s.cg = s.cg  ^ s.l;
    s.bl = s.aO & ~s.t; s.bl = s.bm  ^ s.bl; s.aR = s.t | s.aN;
    s.aR = s.d  ^ s.aR; s.be = s.aR  ^ s.be; s.aR = s.J & ~s.t;
    s.aR = s.aO  ^ s.aR; s.aR = s.aR & s.l; s.cd = s.t | s.J;
    s.cd = s.aN  ^ s.cd; s.cd = s.l | s.cd; s.bM = s.t | s.J;
    s.bV = s.bm  ^ s.t; s.bV = s.l & ~s.bV; s.bV = s.bM  ^ s.bV;
    s.bV = s.af | s.bV; s.bM = s.d & ~s.t; s.bM = s.l | s.bM;
    s.aZ = s.bE & ~s.t; s.aZ = s.bE  ^ s.aZ; s.bw = s.aZ  ^ s.bw;
    s.bw = s.af | s.bw; s.bd = s.aZ  ^ s.bd; s.bd = s.af | s.bd;
    s.aR = s.aZ  ^ s.aR; s.aR = s.aR & ~s.af; s.aR = s.t  ^ s.aR;
    s.aR = s.B & ~s.aR; s.cf = s.aZ  ^ s.cf; s.aZ = s.l | s.t;
    s.bV = s.aZ  ^ s.bV; s.bV = s.B & ~s.bV; s.aZ = s.bm & ~s.t;
    s.aZ = s.J  ^ s.aZ; s.aZ = s.aZ & s.l; s.aZ = s.J  ^ s.aZ;
    s.aZ = s.af | s.aZ; s.bG = s.t | s.aN; s.bE = s.bE & ~s.t;
    s.bE = s.aO  ^ s.bE; s.ax = s.bE  ^ s.ax; s.ax = s.ax & ~s.af;
    s.ax = s.cg  ^ s.ax; s.cg = s.bv & ~s.t; s.cg = s.d  ^ s.cg;
    s.cg = s.cg & s.l; s.cg = s.bG  ^ s.cg; s.bw = s.cg  ^ s.bw;
    s.bm = s.bm & ~s.t; s.bm = s.aN  ^ s.bm; s.aN = s.l & ~s.bm;
    s.aN = s.bl  ^ s.aN; s.aZ = s.aN  ^ s.aZ; s.bV = s.aZ  ^ s.bV;
    s.Q = s.bV  ^ s.Q; s.bM = s.bm  ^ s.bM; s.bd = s.bM  ^ s.bd;
    s.aR = s.bd  ^ s.aR; s.M = s.aR  ^ s.M; s.ch = s.t | s.ch;
    s.ch = s.bv  ^ s.ch; s.cd = s.ch  ^ s.cd; s.cd = s.cd & ~s.af;
    s.cd = s.cf  ^ s.cd; s.cd = s.B & ~s.cd; s.cd = s.bw  ^ s.cd;
    // y absorbs cd; the many statements that follow combine y with c, bF, bT, G, q and a, so all
    // of them depend on this update coming first.
    s.y = s.cd  ^ s.y; s.cd = s.c | s.y; s.aP = s.cd  ^ s.aP;
    s.cc = s.aP  ^ s.cc; s.cc = s.G & ~s.cc; s.cd = s.bF | s.cd;
    s.cd = s.bT | s.cd; s.aL = s.y & s.aL; s.aL = s.G  ^ s.aL;
    s.bw = s.bF | s.y; s.cf = s.y & s.bq; s.bv = s.c  ^ s.y;
    s.aR = s.bT | s.bv; s.bd = s.bv & ~s.bF; s.bd = s.c  ^ s.bd;
    s.bM = s.bv  ^ s.bF; s.bm = s.bv & ~s.bF; s.bV = s.y & s.G;
    s.bV = s.a | s.bV; s.bV = s.aL  ^ s.bV; s.aL = s.c & ~s.y;
    s.aZ = s.aL & ~s.bF; s.aZ = s.aZ & ~s.bT; s.cd = s.aL  ^ s.cd;
    s.cd = s.G & ~s.cd; s.aN = s.aL | s.y; s.bl = s.aN  ^ s.bF;
    s.aZ = s.bl  ^ s.aZ; s.aL = s.aL & ~s.bT; s.aL = s.aP  ^ s.aL;
    s.aL = s.G & s.aL; s.aL = s.aZ  ^ s.aL; s.aZ = s.y & s.c;
    s.aP = s.aZ & ~s.bT; s.aP = s.bd  ^ s.aP; s.aP = s.G & ~s.aP;
    s.bl = s.aZ & ~s.bF; s.bl = s.aZ  ^ s.bl; s.aR = s.bl  ^ s.aR;
    s.aR = s.G & ~s.aR; s.bl = s.bl & ~s.bT; s.bl = s.bw  ^ s.bl;
    s.aP = s.bl  ^ s.aP; s.aZ = s.bT | s.aZ; s.aZ = s.bM  ^ s.aZ;
    s.cd = s.aZ  ^ s.cd; s.aZ = s.ci  ^ s.y; s.bM = s.y & ~s.bq;
    s.bM = s.bU  ^ s.bM; s.bl = s.y & s.bU; s.cb = s.bl  ^ s.cb;
    s.bl = s.y & ~s.bF; s.bK = s.y  ^ s.bK; s.bw = s.bT & ~s.bK;
    s.bw = s.bd  ^ s.bw; s.aR = s.bw  ^ s.aR; s.bw = s.y & ~s.ci;
    s.bw = s.ci  ^ s.bw; s.bj = s.y & ~s.bj; s.bj = s.bq  ^ s.bj;
    // bd = y & ~c, so cg = y & ~bd equals y & c. With y = 1011 and c = 0110, bd is 1001 and cg is
    // 0010.
    s.bd = s.y & ~s.c; s.cg = s.y & ~s.bd; s.bG = s.bF | s.cg;
    s.bG = s.bv  ^ s.bG; s.bG = s.bG & ~s.bT; s.bG = s.bK  ^ s.bG;
    s.cc = s.bG  ^ s.cc; s.bm = s.cg  ^ s.bm; s.bl = s.cg  ^ s.bl;
    s.cg = s.bd & ~s.bF; s.cg = s.bd  ^ s.cg; s.bG = s.G & ~s.cg;
    s.bK = s.bF | s.bd; s.bK = s.bd  ^ s.bK; s.bK = s.bT & ~s.bK;
    s.bK = s.bv  ^ s.bK; s.bG = s.bK  ^ s.bG; s.bK = s.bT | s.bd;
    s.bK = s.bl  ^ s.bK; s.bK = s.G & s.bK; s.bK = s.cg  ^ s.bK;
    s.bd = s.bF | s.bd; s.bd = s.aN  ^ s.bd; s.bd = s.bT | s.bd;
    s.bd = s.bm  ^ s.bd; s.bd = s.bd  ^ s.G; s.bm = s.y & ~s.ay;
    s.bm = s.aB  ^ s.bm; s.aN = s.a | s.bm; s.aN = s.bj  ^ s.aN;
    s.bm = s.a | s.bm; s.bm = s.ay  ^ s.bm; s.bj = s.y & ~s.G;
    s.bj = s.bq  ^ s.bj; s.bj = s.a | s.bj; s.bj = s.bM  ^ s.bj;
    s.aB = s.y & ~s.aB; s.aB = s.ci  ^ s.aB; s.aB = s.a | s.aB;
    s.aB = s.cf  ^ s.aB; s.cf = s.y & ~s.G; s.cf = s.G  ^ s.cf;
    s.ci = s.cf & ~s.a; s.ci = s.y  ^ s.ci; s.cf = s.a | s.cf;
    s.ay = s.y & s.ay; s.ay = s.G  ^ s.ay; s.cf = s.ay  ^ s.cf;
    s.bM = s.a | s.ay; s.bM = s.aZ  ^ s.bM; s.bq = s.y & ~s.G;
    s.bq = s.a | s.bq; s.bq = s.bw  ^ s.bq; s.bU = s.y & s.bU;
    s.bU = s.q  ^ s.bU; s.bU = s.a & s.bU; s.bU = s.aZ  ^ s.bU;
    s.aJ = s.ch  ^ s.aJ; s.aJ = s.af | s.aJ; s.aJ = s.be  ^ s.aJ;
    // S is updated and split into S & ~g, g & ~S, S ^ g, S & g and g | S, each further masked by C
    // and K; these feed the ai steps that follow.
    s.aJ = s.aJ & s.B; s.aJ = s.ax  ^ s.aJ; s.S = s.aJ  ^ s.S;
    s.aJ = s.S & ~s.g; s.ax = s.g & ~s.S; s.be = s.ax & ~s.C;
    s.be = s.ax  ^ s.be; s.be = s.be & ~s.K; s.ax = s.ax & ~s.C;
    s.ax = s.aJ  ^ s.ax; s.ch = s.ax & ~s.K; s.ax = s.ax & ~s.K;
    s.aZ = s.S  ^ s.g; s.bw = s.aZ & ~s.C; s.cg = s.S & s.g;
    s.bl = s.g & ~s.cg; s.at = s.bl  ^ s.at; s.bv = s.C | s.bl;
    s.bv = s.aJ  ^ s.bv; s.bv = s.bv  ^ s.K; s.bh = s.bl  ^ s.bh;
    s.bE = s.bh & ~s.K; s.ax = s.bh  ^ s.ax; s.n = s.cg  ^ s.n;
    s.ce = s.n  ^ s.ce; s.aO = s.cg & ~s.C; s.aO = s.aO & ~s.K;
    s.aO = s.bl  ^ s.aO; s.bl = s.C | s.cg; s.ap = s.g | s.S;
    s.bk = s.ap & ~s.C; s.bt = s.C | s.ap; s.bt = s.ap  ^ s.bt;
    s.bt = s.bt  ^ s.K; s.ah = s.C | s.ap; s.ah = s.aJ  ^ s.ah;
    s.au = s.ah  ^ s.au; s.ah = s.ap & ~s.C; s.ah = s.cg  ^ s.ah;
    s.ah = s.ah & ~s.K; s.aJ = s.ap & ~s.g; s.ch = s.aJ  ^ s.ch;
    s.bw = s.aJ  ^ s.bw; s.by = s.bw  ^ s.by; s.bw = s.K & ~s.bw;
    s.bw = s.bh  ^ s.bw; s.bh = s.C | s.aJ; s.bh = s.cg  ^ s.bh;
    s.bE = s.bh  ^ s.bE; s.bk = s.aJ  ^ s.bk; s.bk = s.K | s.bk;
    s.bk = s.n  ^ s.bk; s.ap = s.C | s.ap; s.ap = s.aZ  ^ s.ap;
    s.ah = s.ap  ^ s.ah; s.W = s.aA & s.W; s.W = s.ar  ^ s.W;
    // b is updated from aI, and the block that follows builds its terms from b, r, z and H, with j
    // and al applied as masks.
    s.aI = s.W | s.aI; s.aI = s.bB  ^ s.aI; s.b = s.aI  ^ s.b;
    s.aI = s.r & s.b; s.bB = s.r & ~s.aI; s.bB = s.z | s.bB;
    s.bB = s.H & s.bB; s.av = s.aI  ^ s.av; s.av = s.H & ~s.av;
    s.bD = s.av  ^ s.bD; s.bD = s.al | s.bD; s.av = s.aI & ~s.z;
    s.av = s.aI  ^ s.av; s.aI = s.H & s.av; s.av = s.H & ~s.av;
    // W = b ^ r. aA = (z | W) ^ W keeps the bits of z outside W, and ap = W ^ (W & ~z) keeps the
    // bits of W inside z. With W = 1100 and z = 1010, aA is 0010 and ap is 1000.
    s.W = s.b  ^ s.r; s.ar = s.z | s.W; s.aA = s.z | s.W;
    s.aA = s.W  ^ s.aA; s.aA = s.H & ~s.aA; s.ap = s.W & ~s.z;
    s.ap = s.W  ^ s.ap; s.aI = s.ap  ^ s.aI; s.bB = s.ap  ^ s.bB;
    s.aH = s.W  ^ s.aH; s.aA = s.aH  ^ s.aA; s.aA = s.j | s.aA;
    s.aA = s.bB  ^ s.aA; s.aA = s.al | s.aA; s.bB = s.H & s.aH;
    s.aH = s.aH & ~s.H; s.W = s.z | s.W; s.W = s.b  ^ s.W;
    s.ap = s.b & ~s.r; s.ap = s.ap  ^ s.z; s.aH = s.ap  ^ s.aH;
    s.aZ = s.z | s.b; s.aZ = s.H & ~s.aZ; s.aZ = s.W  ^ s.aZ;
    s.aZ = s.aZ & ~s.j; s.W = s.b | s.r; s.n = s.H & s.W;
    s.n = s.ap  ^ s.n; s.aZ = s.n  ^ s.aZ; s.W = s.W & ~s.r;
    s.bB = s.W  ^ s.bB; s.bB = s.j | s.bB; s.bB = s.aI  ^ s.bB;
    s.bB = s.al & s.bB; s.an = s.b | s.an; s.an = s.aT  ^ s.an;
    // ai is updated and then masks a series of results that end in updates of d, x and f, each
    // folded into its field by XOR.
    s.ai = s.an  ^ s.ai; s.an = s.M | s.ai; s.by = s.ai & ~s.by;
    s.by = s.ax  ^ s.by; s.at = s.ai & s.at; s.at = s.be  ^ s.at;
    s.at = s.at | s.aa; s.be = s.ai & ~s.w; s.ax = s.w | s.be;
    s.aQ = s.ai & ~s.aQ; s.aQ = s.bE  ^ s.aQ; s.bl = s.ai & ~s.bl;
    s.bl = s.ch  ^ s.bl; s.bl = s.aa | s.bl; s.ch = s.w | s.ai;
    s.aO = s.ai & s.aO; s.aO = s.bv  ^ s.aO; s.at = s.aO  ^ s.at;
    s.d = s.at  ^ s.d; s.ah = s.ai & ~s.ah; s.ah = s.bw  ^ s.ah;
    s.bl = s.ah  ^ s.bl; s.bl = s.bl  ^ s.r; s.ah = s.ai & s.w;
    s.bw = s.w & ~s.ai; s.at = s.M & ~s.bw; s.aO = s.w & ~s.bw;
    s.au = s.ai & s.au; s.au = s.bt  ^ s.au; s.au = s.aa | s.au;
    s.au = s.aQ  ^ s.au; s.x = s.au  ^ s.x; s.ce = s.ai & s.ce;
    s.ce = s.bk  ^ s.ce; s.ce = s.ce & ~s.aa; s.ce = s.by  ^ s.ce;
    s.f = s.ce  ^ s.f; s.ce = s.ai  ^ s.w; s.bx = s.b | s.bx;
    s.bx = s.aC  ^ s.bx; s.k = s.bx  ^ s.k; s.bx = s.b & ~s.z;
    s.bx = s.r  ^ s.bx; s.av = s.bx  ^ s.av; s.bx = s.z | s.b;
    s.bx = s.b  ^ s.bx; s.aC = s.H & ~s.bx; s.aC = s.ar  ^ s.aC;
    s.aC = s.j | s.aC; s.bH = s.b | s.bH; s.bH = s.bW  ^ s.bH;
    // i is updated and gates several prepared terms; those are then masked by ak and folded into
    // P, B, F and aG.
    s.i = s.bH  ^ s.i; s.bV = s.i & s.bV; s.bV = s.bm  ^ s.bV;
    s.bV = s.ak & s.bV; s.cb = s.i & s.cb; s.cb = s.aB  ^ s.cb;
    s.cb = s.cb | s.ak; s.ay = s.i & s.ay; s.ay = s.bJ  ^ s.ay;
    s.ay = s.ak | s.ay; s.bq = s.i & s.bq; s.bq = s.aN  ^ s.bq;
    s.bq = s.bq & ~s.ak; s.cf = s.i & s.cf; s.cf = s.bj  ^ s.cf;
    s.ay = s.cf  ^ s.ay; s.P = s.ay  ^ s.P; s.ci = s.i & ~s.ci;
    s.ci = s.bM  ^ s.ci; s.cb = s.ci  ^ s.cb; s.B = s.cb  ^ s.B;
    // cb = f ^ (f & ~B), which is f & B. With f = 1101 and B = 0110, f & ~B is 1001 and cb becomes
    // 0100.
    s.cb = s.f & ~s.B; s.cb = s.f  ^ s.cb; s.bM = s.B | s.f;
    s.ay = s.f  ^ s.B; s.cf = s.f & ~s.B; s.bV = s.ci  ^ s.bV;
    s.F = s.bV  ^ s.F; s.bg = s.i & s.bg; s.bg = s.bU  ^ s.bg;
    s.bq = s.bg  ^ s.bq; s.aG = s.bq  ^ s.aG; s.bq = s.f | s.aG;
    s.bg = s.f & ~s.aG; s.am = s.am & ~s.b; s.am = s.bP  ^ s.am;
    s.ag = s.am  ^ s.ag; s.am = s.Q & s.ag; s.bP = s.I  ^ s.ag;
    s.bU = s.Q & s.bP; s.bV = s.I & ~s.ag; s.ci = s.ag | s.bV;
    s.bj = s.I | s.ag; s.aN = s.ag & ~s.I; s.bJ = s.ag & ~s.aN;
    s.aB = s.Y & ~s.aN; s.bm = s.b & ~s.z; s.bH = s.bm & ~s.H;
    s.bH = s.j | s.bH; s.bH = s.aH  ^ s.bH; s.bD = s.bH  ^ s.bD;
    // O is updated and at once masks prepared terms that end in updates of p, L and t, so all
    // three depend on this O.
    s.O = s.bD  ^ s.O; s.bK = s.O & ~s.bK; s.bK = s.bG  ^ s.bK;
    s.p = s.bK  ^ s.p; s.bK = s.p & ~s.x; s.bG = s.F | s.p;
    s.bD = s.p & s.x; s.aL = s.O & ~s.aL; s.aL = s.cc  ^ s.aL;
    s.aL = s.aL  ^ s.b; s.cc = s.aL & s.bl; s.aR = s.O & ~s.aR;
    s.aR = s.bd  ^ s.aR; s.L = s.aR  ^ s.L; s.aR = s.L & ~s.f;
    s.bd = s.f | s.L; s.aP = s.O & s.aP; s.aP = s.cd  ^ s.aP;
    s.t = s.aP  ^ s.t; s.aP = s.t & ~s.B; s.cd = s.B | s.t;
    s.bm = s.H & s.bm; s.bm = s.bx  ^ s.bm; s.bm = s.j | s.bm;
    // A is updated and becomes the main selector for the remaining steps; most later lines combine
    // it with I, ag, Q, bF or c.
    s.bm = s.av  ^ s.bm; s.bB = s.bm  ^ s.bB; s.A = s.bB  ^ s.A;
    s.bB = s.A & ~s.bj; s.bB = s.Q & s.bB; s.av = s.A & ~s.ag;
    s.av = s.Q | s.av; s.bj = s.bj  ^ s.A; s.bB = s.bj  ^ s.bB;
    s.bx = s.A & s.I; s.bx = s.ag  ^ s.bx; s.bx = s.Q & s.bx;
    s.bH = s.A & ~s.aN; s.bH = s.bV  ^ s.bH; s.aH = s.Q & s.bH;
    s.aH = s.bJ  ^ s.aH; s.bW = s.A & s.ci; s.bW = s.I  ^ s.bW;
    // ar and bW both build on c | bF | A; bW then becomes A ^ (c | bF | A), which is (c | bF) &
    // ~A.
    s.am = s.bW  ^ s.am; s.am = s.Y & s.am; s.bW = s.bF | s.A;
    s.ar = s.c | s.bW; s.bW = s.c | s.bW; s.bW = s.A  ^ s.bW;
    s.by = s.A & ~s.I; s.by = s.bP  ^ s.by; s.bk = s.Q & s.by;
    s.by = s.by & ~s.Q; s.au = s.A & ~s.bJ; s.au = s.ag  ^ s.au;
    s.aQ = s.A & s.bF; s.bt = s.aQ & ~s.I; s.bt = s.bo  ^ s.bt;
    s.bt = s.bt & ~s.bb; s.bv = s.aQ & ~s.c; s.bE = s.aQ  ^ s.c;
    s.bE = s.bE | s.I; s.bE = s.aQ  ^ s.bE; s.bE = s.bb | s.bE;
    s.aT = s.A & ~s.aN; s.aT = s.aN  ^ s.aT; s.aT = s.aT & ~s.Q;
    s.aT = s.bH  ^ s.aT; s.aB = s.aT  ^ s.aB; s.aT = s.bF  ^ s.A;
    s.ar = s.aT  ^ s.ar; s.bH = s.I & s.ar; s.bH = s.bb | s.bH;
    s.ar = s.I & ~s.ar; s.aI = s.c | s.aT; s.W = s.aI | s.I;
    s.W = s.bW  ^ s.W; s.bE = s.W  ^ s.bE; s.bE = s.k & s.bE;
    s.aI = s.aI & ~s.I; s.W = s.A & ~s.bF; s.aS = s.W  ^ s.aS;
    s.aS = s.aS & ~s.bb; s.bW = s.W  ^ s.c; s.W = s.A & ~s.W;
    s.W = s.c | s.W; s.W = s.aQ  ^ s.W; s.W = s.I & ~s.W;
    s.W = s.aT  ^ s.W; s.n = s.A & s.aN; s.n = s.aN  ^ s.n;
    s.n = s.Q & ~s.n; s.n = s.bj  ^ s.n; s.am = s.n  ^ s.am;
    s.n = s.A & ~s.I; s.n = s.ag  ^ s.n; s.by = s.n  ^ s.by;
    s.by = s.Y & ~s.by; s.bj = s.Q & ~s.n; s.bj = s.au  ^ s.bj;
    s.bj = s.Y & s.bj; s.au = s.A & ~s.bP; s.au = s.bP  ^ s.au;
    s.bU = s.au  ^ s.bU; s.bU = s.Y & ~s.bU; s.bU = s.aH  ^ s.bU;
    s.bU = s.e | s.bU; s.au = s.Q & ~s.au; s.aH = s.A & ~s.bV;
    s.aH = s.bP  ^ s.aH; s.aH = s.Q | s.aH; s.aH = s.n  ^ s.aH;
    // h receives its second XOR contribution of the pass, and bG is immediately masked by the new
    // h.
    s.bj = s.aH  ^ s.bj; s.bU = s.bj  ^ s.bU; s.h = s.bU  ^ s.h;
    s.bG = s.h & s.bG; s.bU = s.A & ~s.I; s.bU = s.bJ  ^ s.bU;
    s.bJ = s.Q & ~s.bU; s.bJ = s.bU  ^ s.bJ; s.bU = s.A & s.ag;
    s.bU = s.bP  ^ s.bU; s.bP = s.Q & s.bU; s.bP = s.I  ^ s.bP;
    s.bP = s.Y & s.bP; s.bP = s.bx  ^ s.bP; s.bP = s.e | s.bP;
    s.av = s.bU  ^ s.av; s.by = s.av  ^ s.by; s.bP = s.by  ^ s.bP;
    // bP = L & ~v, so by = L & ~bP equals L & v. With L = 0111 and v = 0101, bP is 0010 and by is
    // 0101.
    s.v = s.bP  ^ s.v; s.bP = s.L & ~s.v; s.by = s.L & ~s.bP;
    s.bd = s.bP  ^ s.bd; s.bd = s.bd & ~s.aG; s.bd = s.v  ^ s.bd;
    s.av = s.f | s.bP; s.av = s.L  ^ s.av; s.av = s.aG | s.av;
    s.bU = s.f | s.bP; s.bx = s.bP & ~s.f; s.bj = s.v & ~s.L;
    s.aH = s.f | s.bj; s.n = s.f | s.bj; s.n = s.by  ^ s.n;
    s.by = s.L | s.bj; s.aH = s.by  ^ s.aH; s.aH = s.aG | s.aH;
    s.by = s.by & ~s.f; s.by = s.v  ^ s.by; s.aH = s.by  ^ s.aH;
    s.bj = s.bj & ~s.f; s.bj = s.bP  ^ s.bj; s.bg = s.bj  ^ s.bg;
    s.bj = s.L | s.v; s.aR = s.bj  ^ s.aR; s.bj = s.aG & ~s.aR;
    s.bj = s.v  ^ s.bj; s.av = s.aR  ^ s.av; s.aR = s.v  ^ s.f;
    s.bP = s.aR | s.aG; s.bP = s.bx  ^ s.bP; s.aR = s.aR | s.aG;
    s.aR = s.n  ^ s.aR; s.n = s.v  ^ s.L; s.bU = s.n  ^ s.bU;
    s.bq = s.bU  ^ s.bq; s.bU = s.A & s.ci; s.au = s.bU  ^ s.au;
    s.au = s.Y & s.au; s.au = s.bB  ^ s.au; s.au = s.au & ~s.e;
    // af is updated and split against P and d; aB and au both hold af & ~P at this point, while
    // bB, bU and by all hold af & P.
    s.au = s.aB  ^ s.au; s.af = s.au  ^ s.af; s.au = s.af & ~s.P;
    s.aB = s.af & ~s.P; s.bB = s.af & s.P; s.bU = s.af & s.P;
    s.n = s.af & s.d; s.bx = s.P  ^ s.af; s.bx = s.d & s.bx;
    s.by = s.af & s.P; s.ci = s.A & s.ci; s.ci = s.bV  ^ s.ci;
    s.bk = s.ci  ^ s.bk; s.bk = s.Y & ~s.bk; s.bk = s.bJ  ^ s.bk;
    // V absorbs bk, and bk is immediately reused for bF & ~A, so am = bk | A equals bF | A.
    s.bk = s.bk & ~s.e; s.bk = s.am  ^ s.bk; s.V = s.bk  ^ s.V;
    s.bk = s.bF & ~s.A; s.am = s.bk | s.A; s.bJ = s.am & ~s.c;
    s.bJ = s.bF  ^ s.bJ; s.aI = s.bJ  ^ s.aI; s.bH = s.aI  ^ s.bH;
    // bE is XORed with z after its terms are combined, then paired with bl into bl | bE and bE &
    // ~bl, each stored under two fields.
    s.bE = s.bH  ^ s.bE; s.bE = s.bE  ^ s.z; s.bH = s.bl | s.bE;
    s.aI = s.bE & ~s.bl; s.ci = s.bl | s.bE; s.bV = s.bE & ~s.bl;
    s.ar = s.bJ  ^ s.ar; s.am = s.am & ~s.c; s.am = s.am & ~s.I;
    s.am = s.bv  ^ s.am; s.am = s.k & ~s.am; s.bL = s.bk  ^ s.bL;
    s.bL = s.bL | s.I; s.bL = s.c  ^ s.bL; s.bL = s.bb | s.bL;
    s.bv = s.c | s.bk; s.bv = s.bF  ^ s.bv; s.aN = s.I & s.bv;
    s.aN = s.bW  ^ s.aN; s.aN = s.aN & ~s.bb; s.aN = s.W  ^ s.aN;
    s.bv = s.bv & ~s.I; s.bv = s.aT  ^ s.bv; s.bL = s.bv  ^ s.bL;
    s.bv = s.bk & ~s.c; s.bv = s.bk  ^ s.bv; s.bv = s.I & s.bv;
    s.bv = s.bo  ^ s.bv; s.bt = s.bv  ^ s.bt; s.bt = s.k & ~s.bt;
    // N absorbs bt; the closing lines split the new N against F into N & ~F (bt and bv), N & F (bo
    // and W) and N ^ F, and these, with ap, are the values left in hk for the next call.
    s.bt = s.aN  ^ s.bt; s.N = s.bt  ^ s.N; s.bt = s.N & ~s.F;
    s.aN = s.F  ^ s.N; s.bv = s.N & ~s.F; s.bo = s.N & s.F;
    s.W = s.N & s.F; s.ap = s.c | s.bk; s.ap = s.aT  ^ s.ap;
  }
}

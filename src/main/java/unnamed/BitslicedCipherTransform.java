/*
 * Runs one fixed Boolean circuit over the words held in a shared CipherState. Every step of the
 * circuit is a bitwise AND, OR, XOR, AND-NOT or NOT of state fields, and its result goes straight
 * back into a field of that same state. Java's bitwise operators act on each bit position on its
 * own, so every bit lane of the words runs the same circuit in parallel with no carries between
 * lanes. Fields act both as inputs carried in from before the call and as scratch registers
 * overwritten partway through, so the order of statements decides which value each read sees. The
 * result stays in the state, and any later reader of it sees whatever the last write to each field
 * left there.
 */
package unnamed;

/**
 * Keeps only a reference to the state, so all of the effect of transform lands in that object;
 * several instances built on the same CipherState would read and write the same fields.
 */
final class BitslicedCipherTransform implements BlockTransform {
    /**
     * The constructor stores the caller's object itself, not a copy, so writes made by transform
     * are visible to every other holder of the same reference.
     */
    private final CipherState state;

    BitslicedCipherTransform(final CipherState state) {
        this.state = state;
    }

    /**
     * Returns nothing and computes its effect only through the in-place updates below. Many steps
     * fold a field into its own old value, as in bO = cv ^ bO, so the outcome depends on what the
     * state held before the call, and a second call on the same state does not repeat the first
     * result. There is no synchronization, so two threads sharing one CipherState would interleave
     * these reads and writes.
     */
    @Override
    public final void transform(final byte[] input, final byte[] output) {
        // Boolean-circuit step over the shared state words; the byte arrays are not used here.
        CipherState s = this.state;

        // The first four steps leave b = ((bJ ^ (A & ao)) | Q) & ~bu per bit; with A=1, ao=1,
        // bJ=1, Q=0, bu=0 this is A&ao=1, XOR bJ gives 0, OR Q gives 0, so b=0.
        s.b = s.A & s.ao;

        s.b = s.bJ ^ s.b;

        s.b = s.b | s.Q;

        s.b = s.b & ~s.bu;

        s.cv = s.A & ~s.e;

        s.cv = s.Y ^ s.cv;

        // bO is XORed with the value it held before the call, one of the points where earlier
        // state enters the circuit; later steps overwrite bO entirely and use it as scratch.
        s.bO = s.cv ^ s.bO;

        s.b = s.bO ^ s.b;

        s.cz = s.A & ~s.cz;

        s.cz = s.cC ^ s.cz;

        s.bI = s.cz ^ s.bI;

        // cs takes bI here, before the next step replaces bI with A & ~e; moving that overwrite
        // above this line would feed the new bI into cs instead.
        s.cs = s.bI ^ s.cs;

        s.bI = s.A & ~s.e;

        s.bI = s.ao ^ s.bI;

        s.aW = s.bI ^ s.aW;

        s.bS = s.aW ^ s.bS;

        s.aW = s.A & ~s.Y;

        s.S = s.aW ^ s.S;

        s.am = s.S ^ s.am;

        s.bJ = s.A & s.bJ;

        s.bJ = s.cy ^ s.bJ;

        s.cm = s.bJ ^ s.cm;

        s.bJ = s.Q & s.bJ;

        s.bJ = s.at ^ s.bJ;

        // cE is first XORed with A and then cleared wherever that XOR is set; with Q=1, cE=1, A=1
        // the XOR is 0, so Q & ~0 leaves 1.
        s.cE = s.cE ^ s.A;

        s.cE = s.Q & ~s.cE;

        s.cE = s.bx ^ s.cE;

        s.cE = s.bu | s.cE;

        s.cE = s.cm ^ s.cE;

        s.by = s.bs ^ s.by;

        s.aX = s.by ^ s.aX;

        s.aE = s.aX ^ s.aE;

        s.f = s.aE ^ s.f;

        // With v=1, f=0, L=0 these steps give aE=1, aX=1, by=0, then aE & ~L=1 and f ^ 1 = 1 for
        // the final aE.
        s.aE = s.v | s.f;

        s.aX = s.L | s.aE;

        s.by = s.aE & ~s.v;

        s.aE = s.aE & ~s.L;

        s.aE = s.f ^ s.aE;

        // bs = f & v is shared by the next several terms (cm, by, bx, at, cy), all of which must
        // read it before bs is reused as scratch below.
        s.bs = s.f & s.v;

        s.cm = s.L | s.bs;

        s.cm = s.by ^ s.cm;

        s.cj = s.cm ^ s.cj;

        // by ends as bs ^ (L | bs), which equals L & ~bs because the XOR cancels the bs bits: L=1,
        // bs=0 gives 1; L=1, bs=1 gives 0; L=0 gives 0.
        s.by = s.L | s.bs;

        s.by = s.bs ^ s.by;

        s.bx = s.bs & ~s.L;

        s.at = s.L | s.bs;

        s.at = s.D & s.at;

        // cy becomes bs ^ (bs & ~L), which keeps bs only where L is set; e.g. bs=1, L=0 gives 1 ^
        // 1 = 0, and bs=1, L=1 gives 1 ^ 0 = 1.
        s.cy = s.bs & ~s.L;

        s.cy = s.bs ^ s.cy;

        s.cy = s.D & ~s.cy;

        // From here bs holds bY & ~f, so every use of the earlier f & v value has to stay above
        // this line.
        s.bs = s.bY & ~s.f;

        s.X = s.bs ^ s.X;

        s.X = s.br | s.X;

        s.S = s.H & ~s.bs;

        s.S = s.bs ^ s.S;

        s.S = s.S & ~s.br;

        // H & ~bs is computed into aW, folded into X, and then computed again further down, so
        // that later aW starts from the plain term once more and not from the folded value.
        s.aW = s.H & ~s.bs;

        s.aW = s.f ^ s.aW;

        s.X = s.aW ^ s.X;

        s.aW = s.H & ~s.bs;

        s.bI = s.f | s.bs;

        s.ao = s.bI & ~s.br;

        s.C = s.bI ^ s.C;

        s.cz = s.bI ^ s.H;

        s.bI = s.H & s.bI;

        s.bI = s.bs ^ s.bI;

        s.cC = s.bI & ~s.br;

        s.bO = s.H & ~s.f;

        s.cv = s.br | s.bO;

        s.cv = s.cz ^ s.cv;

        s.cv = s.Z | s.cv;

        s.cz = s.f ^ s.v;

        s.aa = s.cz & ~s.L;

        s.aa = s.f ^ s.aa;

        s.ck = s.D & ~s.cz;

        s.ck = s.aE ^ s.ck;

        s.ck = s.aG & ~s.ck;

        s.aX = s.cz ^ s.aX;

        s.aX = s.D & ~s.aX;

        s.aX = s.aa ^ s.aX;

        s.aa = s.cz & ~s.L;

        s.aa = s.v ^ s.aa;

        s.aE = s.D & ~s.aa;

        s.aE = s.f ^ s.aE;

        s.aE = s.aG & s.aE;

        s.aE = s.cj ^ s.aE;

        s.aa = s.D & ~s.aa;

        s.aa = s.by ^ s.aa;

        s.aa = s.aG & ~s.aa;

        s.by = s.D & ~s.cz;

        s.by = s.cm ^ s.by;

        s.by = s.aG & s.by;

        s.by = s.aX ^ s.by;

        s.aX = s.br | s.by;

        s.by = s.by & s.br;

        s.bx = s.cz ^ s.bx;

        s.cy = s.bx ^ s.cy;

        s.ck = s.cy ^ s.ck;

        s.cy = s.br | s.ck;

        s.cy = s.aE ^ s.cy;

        s.be = s.cy ^ s.be;

        // cy is built from be as updated on the line above, so it reflects this call's value of be
        // and not the one on entry.
        s.cy = s.aP ^ s.be;

        s.ck = s.br & s.ck;

        s.ck = s.aE ^ s.ck;

        s.ci = s.ck ^ s.ci;

        s.bp = s.ci & s.bp;

        s.bp = s.bB ^ s.bp;

        s.P = s.bp ^ s.P;

        s.bp = s.ci ^ s.M;

        s.bB = s.M & s.ci;

        s.g = s.ci & ~s.g;

        s.g = s.cr ^ s.g;

        s.aG = s.g ^ s.aG;

        s.g = s.M & ~s.ci;

        s.cr = s.M & ~s.ci;

        s.ag = s.ci & ~s.ag;

        s.ag = s.cq ^ s.ag;

        s.F = s.ag ^ s.F;

        s.ag = s.M & s.ci;

        s.aF = s.aF & ~s.ci;

        s.aF = s.cq ^ s.aF;

        s.aF = s.aF ^ s.bY;

        s.at = s.bx ^ s.at;

        s.aa = s.at ^ s.aa;

        s.aX = s.aa ^ s.aX;

        s.I = s.aX ^ s.I;

        s.bS = s.I & s.bS;

        s.bS = s.aq ^ s.bS;

        s.cf = s.bS ^ s.cf;

        s.cs = s.I & s.cs;

        s.cs = s.cE ^ s.cs;

        s.h = s.cs ^ s.h;

        s.am = s.I & ~s.am;

        s.am = s.aw ^ s.am;

        s.V = s.am ^ s.V;

        // Four fields start from the same V & F. Later each is folded with a different term, cE
        // with N, aw with cl, cs with aW and am with bZ, so they act as separate accumulators that
        // begin equal.
        s.am = s.V & s.F;

        s.aw = s.V & s.F;

        s.cs = s.V & s.F;

        s.cE = s.V & s.F;

        s.bJ = s.I & ~s.bJ;

        s.bJ = s.b ^ s.bJ;

        // v is updated here by XOR, and later terms built from f and v use this new value; the
        // reads of v in the earlier f, v, L block saw the entry value.
        s.v = s.bJ ^ s.v;

        s.bJ = s.aG | s.v;

        s.by = s.aa ^ s.by;

        s.bT = s.by ^ s.bT;

        s.bk = s.bk & s.bT;

        s.bk = s.cp ^ s.bk;

        s.ai = s.ai & s.bT;

        s.ai = s.aT ^ s.ai;

        s.ai = s.ai & ~s.c;

        s.ai = s.bk ^ s.ai;

        s.bk = s.bT & ~s.aD;

        s.bk = s.ct ^ s.bk;

        s.bk = s.bk | s.c;

        s.ct = s.bT & ~s.bM;

        s.ct = s.t ^ s.ct;

        s.ct = s.ct | s.c;

        s.aQ = s.bT & ~s.aQ;

        s.aQ = s.bM ^ s.aQ;

        s.aQ = s.c & s.aQ;

        s.ae = s.ae & s.bT;

        s.ae = s.O ^ s.ae;

        s.cp = s.bT | s.cp;

        s.cp = s.aD ^ s.cp;

        s.bk = s.cp ^ s.bk;

        s.aQ = s.cp ^ s.aQ;

        s.aY = s.aY ^ s.bT;

        s.ct = s.aY ^ s.ct;

        s.cl = s.bT & s.cl;

        s.cl = s.aT ^ s.cl;

        s.cl = s.cl | s.c;

        s.cl = s.ae ^ s.cl;

        s.ae = s.t & ~s.bT;

        s.ae = s.c | s.ae;

        s.aT = s.bT & ~s.aT;

        s.aT = s.aR ^ s.aT;

        s.ae = s.aT ^ s.ae;

        s.aT = s.bT & ~s.y;

        s.aT = s.au ^ s.aT;

        s.aT = s.aT & ~s.c;

        s.t = s.t ^ s.bT;

        s.aT = s.t ^ s.aT;

        s.bG = s.bT & ~s.bG;

        s.bG = s.cc ^ s.bG;

        s.bG = s.c | s.bG;

        s.cB = s.bT & s.cB;

        s.cB = s.cD ^ s.cB;

        s.bG = s.cB ^ s.bG;

        s.cB = s.H & ~s.f;

        s.cD = s.H & ~s.f;

        s.cD = s.bs ^ s.cD;

        s.cD = s.cD & ~s.br;

        s.cc = s.bY | s.f;

        s.t = s.H & ~s.cc;

        s.au = s.H & ~s.cc;

        s.au = s.bs ^ s.au;

        s.bs = s.H & ~s.cc;

        s.bs = s.cc ^ s.bs;

        s.cc = s.bY & s.f;

        s.aR = s.f & ~s.bY;

        s.cD = s.aR ^ s.cD;

        s.cD = s.Z | s.cD;

        s.cD = s.X ^ s.cD;

        s.X = s.H & ~s.aR;

        s.X = s.aR ^ s.X;

        s.X = s.br & ~s.X;

        s.X = s.bO ^ s.X;

        s.X = s.Z | s.X;

        s.bO = s.f & ~s.aR;

        s.aY = s.br | s.bO;

        s.aN = s.bO ^ s.aN;

        s.cv = s.aN ^ s.cv;

        s.aN = s.H & s.aR;

        s.aN = s.aR ^ s.aN;

        s.cp = s.aN & s.br;

        s.cp = s.bO ^ s.cp;

        s.cp = s.Z | s.cp;

        s.ao = s.aN ^ s.ao;

        s.ao = s.Z | s.ao;

        s.bO = s.br | s.aN;

        s.bO = s.bI ^ s.bO;

        s.cp = s.bO ^ s.cp;

        s.aY = s.aN ^ s.aY;

        s.aY = s.aY & ~s.Z;

        s.aN = s.bY ^ s.f;

        s.aW = s.aN ^ s.aW;

        s.aW = s.aW & ~s.br;

        s.aW = s.bs ^ s.aW;

        s.aY = s.aW ^ s.aY;

        s.aY = s.bt & ~s.aY;

        s.aY = s.cp ^ s.aY;

        s.bF = s.aY ^ s.bF;

        // The block below builds many two- and three-input terms of A, bF, k and I, then gates
        // them with bb and c; scratch fields such as aa, bI and bM are reused several times, so
        // their meaning changes from one group of lines to the next.
        s.aY = s.A & s.bF;

        s.aY = s.aY & ~s.I;

        s.aY = s.bb | s.aY;

        s.cp = s.k ^ s.bF;

        s.aW = s.A & s.cp;

        s.bs = s.cp ^ s.A;

        s.bO = s.k & ~s.bF;

        s.bI = s.A & s.bO;

        s.bI = s.k ^ s.bI;

        s.aD = s.bI | s.I;

        s.aD = s.k ^ s.aD;

        s.aD = s.bb | s.aD;

        s.bM = s.A & s.bO;

        s.by = s.I & ~s.bM;

        s.by = s.k ^ s.by;

        s.aa = s.I & ~s.bM;

        s.aa = s.cp ^ s.aa;

        s.bM = s.I & s.bM;

        s.bM = s.A ^ s.bM;

        s.bM = s.bM & ~s.bb;

        s.bM = s.aa ^ s.bM;

        s.aa = s.A & ~s.bO;

        s.aa = s.bF ^ s.aa;

        s.b = s.A & ~s.bF;

        s.b = s.bF ^ s.b;

        s.bS = s.b & ~s.I;

        s.bS = s.A ^ s.bS;

        s.bS = s.bb | s.bS;

        s.b = s.b & ~s.I;

        s.ct = s.bF & ~s.ct;

        s.ct = s.aQ ^ s.ct;

        s.L = s.ct ^ s.L;

        // These lines derive the two-input functions of h and L: ct is XOR, aQ is AND, at is OR.
        // aq = L & ~(h & L) equals L & ~h, the value aX gets directly, and bx = (h | L) & ~L
        // equals h & ~L, the value cq gets. With h=1, L=0: ct=1, aQ=0, at=1, aq=0, aX=0, bx=1,
        // cq=1.
        s.ct = s.h ^ s.L;

        s.aQ = s.h & s.L;

        s.aq = s.L & ~s.aQ;

        s.aX = s.L & ~s.h;

        s.at = s.h | s.L;

        s.bx = s.at & ~s.L;

        s.cq = s.h & ~s.L;

        s.cl = s.bF & ~s.cl;

        s.cl = s.bk ^ s.cl;

        s.aL = s.cl ^ s.aL;

        s.cl = s.bF & s.k;

        s.cl = s.A & s.cl;

        s.cl = s.bO ^ s.cl;

        s.cl = s.I & s.cl;

        s.bk = s.k | s.bF;

        s.ck = s.A & ~s.bk;

        s.ck = s.bO ^ s.ck;

        s.ck = s.ck & ~s.I;

        s.bO = s.bk ^ s.A;

        s.cl = s.bO ^ s.cl;

        s.aD = s.cl ^ s.aD;

        s.aW = s.bk ^ s.aW;

        s.aW = s.aW | s.I;

        s.aW = s.bI ^ s.aW;

        s.ai = s.bF & ~s.ai;

        s.ai = s.bG ^ s.ai;

        s.ap = s.ai ^ s.ap;

        s.ai = s.A & ~s.bF;

        s.ai = s.I & ~s.ai;

        s.bG = s.A & s.bF;

        s.bG = s.cp ^ s.bG;

        s.bG = s.bG | s.I;

        s.bG = s.k ^ s.bG;

        s.bG = s.bG & ~s.bb;

        s.bG = s.aW ^ s.bG;

        s.bG = s.c & ~s.bG;

        s.bG = s.aD ^ s.bG;

        s.bE = s.bG ^ s.bE;

        s.aT = s.bF & ~s.aT;

        s.aT = s.ae ^ s.aT;

        s.p = s.aT ^ s.p;

        s.aT = s.bF & ~s.k;

        s.ae = s.bF & ~s.aT;

        s.ae = s.I & ~s.ae;

        s.ae = s.bb | s.ae;

        s.ae = s.by ^ s.ae;

        s.ae = s.c & ~s.ae;

        s.b = s.aT ^ s.b;

        s.b = s.bb | s.b;

        s.b = s.ck ^ s.b;

        s.b = s.c & s.b;

        s.b = s.bM ^ s.b;

        s.N = s.b ^ s.N;

        // b is reused to hold N & F, and the lines after it combine N, F, V, h and aL in many
        // pairings; N must be updated first, since every one of them reads the new N.
        s.b = s.N & s.F;

        s.bM = s.V & s.b;

        s.bM = s.N ^ s.bM;

        s.bM = s.aL & ~s.bM;

        s.ck = s.V & s.b;

        s.by = s.V & ~s.N;

        s.by = s.F ^ s.by;

        s.by = s.by | s.aL;

        s.bG = s.N & s.h;

        s.aD = s.h & ~s.bG;

        // cE was V & F a moment ago, so XORing it with N yields (V & F) ^ N for this lane.
        s.cE = s.N ^ s.cE;

        s.aW = s.V & ~s.N;

        s.cp = s.N & ~s.h;

        s.cl = s.F ^ s.N;

        s.bO = s.V & ~s.cl;

        s.bO = s.F ^ s.bO;

        s.bO = s.aL & s.bO;

        s.bO = s.N ^ s.bO;

        s.aE = s.V & ~s.cl;

        s.aE = s.b ^ s.aE;

        s.aE = s.aE & ~s.aL;

        s.cz = s.V & s.cl;

        s.cm = s.V & s.cl;

        s.aw = s.cl ^ s.aw;

        s.aw = s.aw & ~s.aL;

        s.cj = s.V & ~s.cl;

        s.cu = s.N & s.p;

        s.cA = s.F | s.N;

        s.aW = s.cA ^ s.aW;

        s.bh = s.aW | s.aL;

        s.bh = s.cm ^ s.bh;

        s.bM = s.aW ^ s.bM;

        s.cA = s.V & ~s.cA;

        s.cA = s.b ^ s.cA;

        s.aw = s.cA ^ s.aw;

        s.cA = s.aL & s.cA;

        s.b = s.h & ~s.N;

        s.aW = s.F & ~s.N;

        s.cz = s.aW ^ s.cz;

        s.by = s.cz ^ s.by;

        s.cz = s.aW | s.aL;

        s.cw = s.V & ~s.aW;

        s.cs = s.aW ^ s.cs;

        s.aV = s.cs & ~s.aL;

        s.aV = s.cE ^ s.aV;

        s.cs = s.cs & ~s.aL;

        s.cs = s.F ^ s.cs;

        s.aW = s.aW | s.N;

        s.ch = s.V & s.aW;

        s.ch = s.ch & ~s.aL;

        s.cj = s.aW ^ s.cj;

        s.cj = s.aL & s.cj;

        s.cj = s.cm ^ s.cj;

        s.cm = s.V & s.aW;

        s.cm = s.aW ^ s.cm;

        s.cm = s.cm & ~s.aL;

        s.cm = s.cE ^ s.cm;

        s.cE = s.N | s.h;

        s.aW = s.cE & ~s.h;

        s.bj = s.p | s.aW;

        s.bZ = s.N & ~s.F;

        s.ck = s.bZ ^ s.ck;

        s.cA = s.ck ^ s.cA;

        s.ck = s.ck & ~s.aL;

        s.ck = s.N ^ s.ck;

        s.cw = s.bZ ^ s.cw;

        s.cz = s.cw ^ s.cz;

        s.cw = s.V & s.bZ;

        s.cw = s.cl ^ s.cw;

        s.ch = s.cw ^ s.ch;

        s.am = s.bZ ^ s.am;

        s.cw = s.am & ~s.aL;

        s.cw = s.bZ ^ s.cw;

        s.am = s.am & ~s.aL;

        s.am = s.V ^ s.am;

        s.bZ = s.N ^ s.h;

        s.cl = s.A & s.aT;

        s.ai = s.cl ^ s.ai;

        s.ai = s.ai & ~s.bb;

        s.cl = s.I & ~s.aT;

        s.cl = s.bs ^ s.cl;

        s.ai = s.cl ^ s.ai;

        s.ae = s.ai ^ s.ae;

        s.ae = s.ae ^ s.H;

        s.aT = s.A & ~s.aT;

        s.aT = s.bk ^ s.aT;

        s.bk = s.I & ~s.aT;

        s.bk = s.aa ^ s.bk;

        s.bS = s.bk ^ s.bS;

        s.bS = s.c & ~s.bS;

        s.aT = s.I & s.aT;

        s.aT = s.bI ^ s.aT;

        s.aY = s.aT ^ s.aY;

        s.bS = s.aY ^ s.bS;

        s.T = s.bS ^ s.T;

        s.bS = s.h & s.T;

        s.aY = s.h & s.T;

        s.bx = s.T & ~s.bx;

        s.t = s.aN ^ s.t;

        s.cC = s.t ^ s.cC;

        s.cB = s.aN ^ s.cB;

        s.S = s.cB ^ s.S;

        s.X = s.S ^ s.X;

        s.S = s.H & ~s.aN;

        s.S = s.bY ^ s.S;

        s.S = s.S & ~s.Z;

        s.S = s.au ^ s.S;

        s.S = s.bt & ~s.S;

        s.S = s.X ^ s.S;

        s.u = s.S ^ s.u;

        // S = (e | u) & ~e reduces to u & ~e; e=0, u=1 gives 1, and e=1 gives 0 whatever u is. The
        // same value is recomputed directly further down, after S has been reused for u & e.
        s.S = s.e | s.u;

        s.S = s.S & ~s.e;

        // Three more fields receive the same K | S here; au, bY and cB each get a different term
        // folded into them below.
        s.X = s.K | s.S;

        s.X = s.e ^ s.X;

        s.au = s.K | s.S;

        s.bY = s.K | s.S;

        s.cB = s.K | s.S;

        s.t = s.e & ~s.u;

        s.t = s.t & ~s.K;

        s.t = s.S ^ s.t;

        s.t = s.bK & ~s.t;

        s.S = s.u & s.e;

        s.aT = s.e & ~s.S;

        s.bI = s.K | s.aT;

        s.bI = s.S ^ s.bI;

        s.S = s.u & ~s.e;

        s.au = s.S ^ s.au;

        s.au = s.bK & ~s.au;

        s.bk = s.S & ~s.K;

        s.bk = s.bK & ~s.bk;

        s.S = s.S & ~s.K;

        s.S = s.aT ^ s.S;

        s.au = s.S ^ s.au;

        s.bk = s.S ^ s.bk;

        s.S = s.bK & s.u;

        s.aT = s.u ^ s.e;

        s.bY = s.aT ^ s.bY;

        s.S = s.bY ^ s.S;

        s.bY = s.bK & s.aT;

        s.bY = s.X ^ s.bY;

        s.bY = s.bY & s.m;

        s.X = s.K | s.aT;

        s.X = s.u ^ s.X;

        s.t = s.X ^ s.t;

        s.bY = s.t ^ s.bY;

        s.t = s.bu & ~s.bY;

        s.bY = s.bY & ~s.bu;

        s.X = s.K | s.aT;

        s.X = s.e ^ s.X;

        s.aa = s.bK & ~s.X;

        s.aa = s.cB ^ s.aa;

        s.aa = s.m & s.aa;

        s.aa = s.au ^ s.aa;

        s.t = s.aa ^ s.t;

        // al is XORed with the carried-in value and then gates several pending terms (cw, bM, aV,
        // cs, aE, bh, cA, am), each as AND or AND-NOT followed by XOR with another term.
        s.al = s.t ^ s.al;

        s.cw = s.al & s.cw;

        s.cw = s.ck ^ s.cw;

        s.bM = s.al & s.bM;

        s.bM = s.cz ^ s.bM;

        s.aV = s.al & ~s.aV;

        s.aV = s.cm ^ s.aV;

        s.cs = s.al & ~s.cs;

        s.cs = s.ch ^ s.cs;

        s.aE = s.al & ~s.aE;

        s.aE = s.aw ^ s.aE;

        s.bh = s.al & s.bh;

        s.bh = s.cj ^ s.bh;

        s.cA = s.al & ~s.cA;

        s.cA = s.by ^ s.cA;

        s.am = s.al & s.am;

        s.am = s.bO ^ s.am;

        s.bY = s.aa ^ s.bY;

        s.ab = s.bY ^ s.ab;

        s.X = s.bK & ~s.X;

        s.X = s.e ^ s.X;

        s.X = s.m & ~s.X;

        s.X = s.S ^ s.X;

        s.aT = s.bK & s.aT;

        s.aT = s.bI ^ s.aT;

        s.aT = s.m & s.aT;

        s.aT = s.bk ^ s.aT;

        s.bk = s.bu & ~s.aT;

        s.bk = s.X ^ s.bk;

        s.l = s.bk ^ s.l;

        // bk becomes P ^ (l & ~P), which is P | l because the two parts never share a set bit:
        // l=1, P=0 gives 1; l=0, P=1 gives 1; both 0 give 0.
        s.bk = s.l & ~s.P;

        s.bk = s.P ^ s.bk;

        s.bI = s.l & s.P;

        // S ends as P ^ (l & P), which is P & ~l; with l=1, P=1 this is 1 ^ 1 = 0, and with l=0,
        // P=1 it is 1.
        s.S = s.l & s.P;

        s.S = s.P ^ s.S;

        s.bY = s.S & ~s.bE;

        s.bY = s.bI ^ s.bY;

        s.S = s.S & ~s.bE;

        s.bI = s.l & ~s.P;

        s.aT = s.aT & ~s.bu;

        s.aT = s.X ^ s.aT;

        s.aT = s.aT ^ s.bt;

        s.X = s.aT & ~s.aF;

        s.aa = s.X | s.aF;

        s.bO = s.aT | s.aF;

        s.by = s.ap | s.bO;

        s.cj = s.ap | s.bO;

        s.aw = s.aT ^ s.aF;

        s.ch = s.aF & s.aT;

        s.cm = s.aF & ~s.aT;

        s.cj = s.cm ^ s.cj;

        s.cz = s.aF & ~s.cm;

        s.ck = s.H & s.aN;

        s.ck = s.cc ^ s.ck;

        s.bv = s.ck ^ s.bv;

        s.bv = s.bv & ~s.Z;

        s.bv = s.cC ^ s.bv;

        s.bv = s.bt & s.bv;

        s.bv = s.cD ^ s.bv;

        s.bC = s.bv ^ s.bC;

        // bv is XOR of a and the bC just updated; a is read here before it is overwritten further
        // down, so this step sees a's value on entry.
        s.bv = s.a ^ s.bC;

        s.cD = s.K | s.bC;

        s.cC = s.bC & ~s.W;

        s.cC = s.bL ^ s.cC;

        s.cC = s.E | s.cC;

        s.ck = s.ba & ~s.bC;

        s.ck = s.cF ^ s.ck;

        s.ck = s.E | s.ck;

        s.ca = s.bC & ~s.ca;

        s.ca = s.d ^ s.ca;

        s.cC = s.ca ^ s.cC;

        s.ca = s.bC & s.o;

        s.ca = s.s ^ s.ca;

        s.ca = s.E | s.ca;

        s.ca = s.bv ^ s.ca;

        s.bL = s.bC & ~s.bL;

        s.bL = s.W ^ s.bL;

        s.bL = s.E | s.bL;

        s.W = s.bC & s.ba;

        s.W = s.ba ^ s.W;

        s.bv = s.W & ~s.E;

        s.bv = s.W ^ s.bv;

        s.bv = s.bv | s.M;

        s.W = s.bC & ~s.aP;

        s.s = s.be & s.W;

        s.d = s.W ^ s.be;

        s.d = s.d & s.K;

        s.d = s.d & ~s.cF;

        s.cc = s.W & s.K;

        s.cg = s.bC & ~s.cg;

        s.cg = s.bH ^ s.cg;

        s.r = s.cg ^ s.r;

        s.bv = s.r ^ s.bv;

        s.bi = s.bv ^ s.bi;

        s.bv = s.P ^ s.bi;

        s.r = s.bv ^ s.l;

        s.r = s.r | s.bE;

        s.cg = s.l & ~s.bv;

        s.bH = s.l & ~s.bv;

        s.bH = s.bv ^ s.bH;

        s.bH = s.bH | s.bE;

        // t = bi & ~P feeds the following terms with l, bE and i before t is rebuilt from P & bi
        // further down.
        s.t = s.bi & ~s.P;

        s.bI = s.t ^ s.bI;

        s.bI = s.bE & s.bI;

        s.bI = s.bk ^ s.bI;

        s.au = s.bi & ~s.t;

        s.au = s.l & ~s.au;

        s.au = s.t ^ s.au;

        s.au = s.au | s.bE;

        s.cB = s.l & s.t;

        s.cB = s.cB & ~s.bE;

        s.ai = s.t & ~s.bE;

        s.ai = s.l ^ s.ai;

        s.cl = s.t ^ s.l;

        s.bs = s.cl | s.bE;

        s.bs = s.bk ^ s.bs;

        s.bk = s.l & ~s.t;

        s.bk = s.bv ^ s.bk;

        s.bv = s.bk | s.bE;

        s.bk = s.bk ^ s.bE;

        s.i = s.P & ~s.bi;

        s.cg = s.i ^ s.cg;

        s.S = s.cg ^ s.S;

        s.cg = s.bi | s.i;

        s.aH = s.l & s.cg;

        s.aH = s.i ^ s.aH;

        s.cx = s.bE & s.cg;

        s.cx = s.cl ^ s.cx;

        s.cl = s.l & s.cg;

        s.cl = s.t ^ s.cl;

        s.cl = s.cl ^ s.bE;

        s.ce = s.l & s.cg;

        s.ce = s.bi ^ s.ce;

        s.ce = s.ce | s.bE;

        s.i = s.l & s.i;

        s.i = s.t ^ s.i;

        s.ce = s.i ^ s.ce;

        // i is set to l & bi twice because au consumes the first copy and the second copy is then
        // folded with P & bi.
        s.i = s.l & s.bi;

        s.au = s.i ^ s.au;

        s.i = s.l & s.bi;

        s.t = s.P & s.bi;

        s.i = s.t ^ s.i;

        s.bH = s.i ^ s.bH;

        s.t = s.t ^ s.l;

        s.bv = s.t ^ s.bv;

        s.t = s.bi | s.P;

        s.t = s.l & ~s.t;

        s.t = s.cg ^ s.t;

        s.t = s.t & ~s.bE;

        s.t = s.aH ^ s.t;

        s.aS = s.bC & ~s.aS;

        s.aS = s.aU ^ s.aS;

        s.aS = s.aS & ~s.E;

        // aU = aP ^ bC is one of several terms of aP, bC and be, combined with K and cF, that the
        // following lines gather into d and then bn.
        s.aU = s.aP ^ s.bC;

        s.cc = s.aU ^ s.cc;

        s.cc = s.cF | s.cc;

        s.aH = s.be & s.bC;

        s.cg = s.aP & s.bC;

        s.aH = s.cg ^ s.aH;

        s.aH = s.K | s.aH;

        s.i = s.be & ~s.cg;

        s.i = s.cg ^ s.i;

        s.i = s.i & ~s.cF;

        s.bX = s.be & ~s.cg;

        s.bX = s.W ^ s.bX;

        s.bX = s.bX & ~s.K;

        s.bD = s.be & ~s.cg;

        s.bD = s.bC ^ s.bD;

        s.bX = s.bD ^ s.bX;

        s.d = s.bX ^ s.d;

        s.d = s.bK | s.d;

        s.bX = s.be & s.cg;

        s.bX = s.W ^ s.bX;

        s.bX = s.bX & ~s.K;

        s.bD = s.bC & ~s.cg;

        s.bD = s.be & ~s.bD;

        s.bU = s.be & s.cg;

        s.bU = s.K | s.bU;

        s.bU = s.aU ^ s.bU;

        s.i = s.bU ^ s.i;

        s.d = s.i ^ s.d;

        s.bn = s.d ^ s.bn;

        s.aa = s.bn & s.aa;

        s.aa = s.cm ^ s.aa;

        s.aa = s.ap | s.aa;

        s.d = s.bn & ~s.cm;

        s.d = s.cm ^ s.d;

        s.i = s.ap | s.d;

        s.bU = s.bn & ~s.cm;

        s.aU = s.bn & s.cm;

        s.aU = s.aF ^ s.aU;

        s.au = s.bn & s.au;

        s.au = s.bv ^ s.au;

        s.bv = s.bn & s.aT;

        s.bv = s.aw ^ s.bv;

        s.bQ = s.ap | s.bv;

        s.bw = s.ap | s.bv;

        s.an = s.bn & s.aw;

        s.by = s.an ^ s.by;

        s.an = s.bn & s.X;

        s.bN = s.bn & s.aT;

        s.bN = s.bN & ~s.ap;

        s.bN = s.aU ^ s.bN;

        s.r = s.bn & ~s.r;

        s.r = s.ai ^ s.r;

        s.r = s.cf & s.r;

        s.X = s.X ^ s.bn;

        s.X = s.ap | s.X;

        s.X = s.d ^ s.X;

        s.d = s.bn & s.cm;

        s.d = s.cm ^ s.d;

        s.d = s.d & ~s.ap;

        s.ai = s.ap & ~s.bn;

        s.cm = s.bn & s.cm;

        s.cm = s.aT ^ s.cm;

        s.cm = s.ap | s.cm;

        s.aU = s.bn & ~s.aT;

        s.aU = s.aF ^ s.aU;

        s.aM = s.aU & s.ap;

        s.aM = s.bv ^ s.aM;

        s.bw = s.aU ^ s.bw;

        s.ch = s.bn & s.ch;

        s.ch = s.bO ^ s.ch;

        s.bQ = s.ch ^ s.bQ;

        s.ch = s.bn & ~s.aF;

        s.ch = s.aT ^ s.ch;

        s.cm = s.ch ^ s.cm;

        s.ce = s.bn & ~s.ce;

        s.ce = s.t ^ s.ce;

        s.ch = s.bn & ~s.aT;

        s.ch = s.bO ^ s.ch;

        s.cB = s.bn & ~s.cB;

        s.cB = s.bk ^ s.cB;

        s.r = s.cB ^ s.r;

        s.o = s.r ^ s.o;

        s.r = s.bn & ~s.aw;

        s.r = s.cz ^ s.r;

        s.r = s.ap | s.r;

        s.r = s.ch ^ s.r;

        s.ch = s.bn & s.aT;

        s.ch = s.aT ^ s.ch;

        s.i = s.ch ^ s.i;

        s.cl = s.cl | s.bn;

        s.cl = s.t ^ s.cl;

        s.bH = s.bn & ~s.bH;

        s.bH = s.bI ^ s.bH;

        s.bH = s.bH & s.cf;

        s.bH = s.au ^ s.bH;

        s.bb = s.bH ^ s.bb;

        s.S = s.bn & s.S;

        s.S = s.bY ^ s.S;

        s.S = s.cf & ~s.S;

        s.S = s.ce ^ s.S;

        // ay is XORed in here and nothing earlier in this method writes it, so it enters as
        // carried-in state.
        s.S = s.S ^ s.ay;

        // The complement of S is stored in ce, so after the call the state holds both polarities
        // of this result; the same pattern follows with bs into cl, bu into cs, am into aE and aI
        // into cw.
        s.ce = ~s.S;

        s.bs = s.bn & ~s.bs;

        s.bs = s.cx ^ s.bs;

        s.bs = s.cf & ~s.bs;

        s.bs = s.cl ^ s.bs;

        // K still holds its value on entry here, because its first write in this method comes
        // later; every read of K up to that write sees the same entry value.
        s.bs = s.bs ^ s.K;

        s.cl = ~s.bs;

        s.aw = s.aw ^ s.bn;

        s.aa = s.aw ^ s.aa;

        s.bR = s.bC & s.bR;

        s.bR = s.cF ^ s.bR;

        s.bL = s.bR ^ s.bL;

        s.bL = s.M | s.bL;

        s.bR = s.be & s.bC;

        s.bR = s.bC ^ s.bR;

        s.bR = s.bR & ~s.K;

        s.bR = s.aP ^ s.bR;

        s.bR = s.cF | s.bR;

        s.aw = s.be & ~s.bC;

        s.aw = s.aw & ~s.K;

        s.a = s.bC & ~s.a;

        s.a = s.B ^ s.a;

        s.ck = s.a ^ s.ck;

        s.bL = s.ck ^ s.bL;

        s.Z = s.bL ^ s.Z;

        s.bL = s.Z & ~s.ae;

        s.ck = s.Z & ~s.ae;

        s.av = s.bC & ~s.av;

        s.av = s.ba ^ s.av;

        s.av = s.av & ~s.E;

        s.bA = s.bC & ~s.bA;

        s.bA = s.af ^ s.bA;

        s.aS = s.bA ^ s.aS;

        s.aS = s.aS & ~s.M;

        s.aS = s.cC ^ s.aS;

        s.ad = s.aS ^ s.ad;

        s.cs = s.ad & ~s.cs;

        s.cs = s.cA ^ s.cs;

        s.bu = s.cs ^ s.bu;

        // bu was read in earlier steps before this update, so those steps used its entry value,
        // while cs here takes the complement of the updated bu.
        s.cs = ~s.bu;

        s.am = s.ad & s.am;

        s.am = s.aE ^ s.am;

        s.am = s.am ^ s.cF;

        s.aE = ~s.am;

        s.cw = s.ad & ~s.cw;

        s.cw = s.bh ^ s.cw;

        s.aI = s.cw ^ s.aI;

        s.cw = ~s.aI;

        s.aV = s.ad & s.aV;

        s.aV = s.bM ^ s.aV;

        s.k = s.aV ^ s.k;

        s.aV = s.bC ^ s.be;

        s.aH = s.aV ^ s.aH;

        s.aV = s.aP | s.bC;

        s.bM = s.be & ~s.aV;

        s.bM = s.cg ^ s.bM;

        s.cg = s.be & s.aV;

        s.cg = s.aV ^ s.cg;

        s.cg = s.K | s.cg;

        s.cg = s.bM ^ s.cg;

        s.s = s.aV ^ s.s;

        s.s = s.s & ~s.cF;

        s.s = s.cg ^ s.s;

        s.cg = s.be & ~s.aV;

        s.cg = s.aP ^ s.cg;

        s.cg = s.cg & ~s.K;

        s.cg = s.cy ^ s.cg;

        s.cc = s.cg ^ s.cc;

        s.cg = s.be & ~s.aV;

        s.cg = s.W ^ s.cg;

        s.cg = s.cg & s.K;

        s.cg = s.aP ^ s.cg;

        s.bR = s.cg ^ s.bR;

        s.bR = s.bR | s.bK;

        s.bR = s.s ^ s.bR;

        // f is updated a second time here, and the following block builds its two- and three-input
        // terms from f, v, aG, Z and ae using this newest f.
        s.f = s.bR ^ s.f;

        s.bR = s.f & ~s.aG;

        s.s = s.f & ~s.ae;

        s.cg = s.f & ~s.s;

        s.cg = s.Z & ~s.cg;

        s.ck = s.s ^ s.ck;

        s.W = s.s ^ s.Z;

        s.cy = s.Z & s.s;

        s.bM = s.Z & s.s;

        s.bh = s.f & ~s.aG;

        s.bh = s.v ^ s.bh;

        s.cA = s.f & ~s.v;

        s.aS = s.f ^ s.v;

        s.cC = s.aG | s.aS;

        s.bA = s.aS & ~s.aG;

        s.af = s.aG | s.aS;

        s.ba = s.aS & ~s.aG;

        s.a = s.Z & s.f;

        s.cx = s.Z & ~s.f;

        s.bY = s.aG | s.f;

        s.bY = s.aS ^ s.bY;

        s.aS = s.v | s.f;

        s.bH = s.aG | s.aS;

        s.aS = s.aS & ~s.v;

        s.au = s.aG | s.aS;

        s.bH = s.aS ^ s.bH;

        s.aS = s.Z & s.f;

        s.bI = s.Z & ~s.f;

        s.t = s.ae | s.f;

        s.ch = s.t ^ s.Z;

        s.cz = s.Z & ~s.t;

        s.cz = s.ae ^ s.cz;

        s.cB = s.Z & ~s.t;

        s.bL = s.t ^ s.bL;

        s.bL = s.aT & ~s.bL;

        s.t = s.Z & ~s.f;

        s.t = s.s ^ s.t;

        s.bk = s.f & s.v;

        s.bO = s.v & ~s.bk;

        s.cC = s.bO ^ s.cC;

        s.ba = s.bO ^ s.ba;

        s.aU = s.aG | s.bO;

        s.aU = s.bO ^ s.aU;

        s.bJ = s.bk ^ s.bJ;

        s.bk = s.ae & ~s.f;

        s.bO = s.Z & ~s.bk;

        s.cg = s.bk ^ s.cg;

        s.aS = s.bk ^ s.aS;

        s.bM = s.bk ^ s.bM;

        s.bv = s.bk | s.f;

        s.cy = s.bv ^ s.cy;

        s.bO = s.bv ^ s.bO;

        s.bO = s.aT & s.bO;

        s.bv = s.Z & ~s.bk;

        s.bv = s.bk ^ s.bv;

        s.as = s.Z & s.bk;

        s.as = s.s ^ s.as;

        s.bI = s.bk ^ s.bI;

        s.cb = s.bk ^ s.Z;

        s.aK = s.Z & s.f;

        s.aK = s.ae ^ s.aK;

        s.aJ = s.ae ^ s.f;

        s.R = s.Z & s.aJ;

        s.R = s.ae ^ s.R;

        s.aO = s.aJ ^ s.Z;

        s.cx = s.aJ ^ s.cx;

        s.aJ = s.v & ~s.f;

        s.bR = s.aJ ^ s.bR;

        s.ar = s.f ^ s.aG;

        // aV was aP | bC, so clearing bC leaves aP & ~bC; with aP=1, bC=1 the result is 0, and
        // with aP=1, bC=0 it is 1.
        s.aV = s.aV & ~s.bC;

        // This is the first write to K in the method. Placing this block earlier would change
        // every previous step that reads K.
        s.K = s.K | s.aV;

        s.K = s.bD ^ s.K;

        s.K = s.K & ~s.cF;

        s.bD = s.be & ~s.bC;

        s.bD = s.bC ^ s.bD;

        s.bX = s.bD ^ s.bX;

        s.K = s.bX ^ s.K;

        s.K = s.K & ~s.bK;

        s.K = s.cc ^ s.K;

        s.bl = s.K ^ s.bl;

        // From aL and bl: K, bD, bf and the first J get aL & ~bl, bX and bo get bl | aL, and cc
        // gets their XOR. J = aL ^ (aL & ~bl) reduces to aL & bl, so aL=1, bl=1 gives 1, which is
        // then masked by bi and used to clear bits of bE.
        s.K = s.aL & ~s.bl;

        s.cc = s.aL ^ s.bl;

        s.bX = s.bl | s.aL;

        s.bD = s.aL & ~s.bl;

        s.bo = s.bl | s.aL;

        s.bf = s.aL & ~s.bl;

        s.J = s.aL & ~s.bl;

        s.J = s.aL ^ s.J;

        s.J = s.J & s.bi;

        s.J = s.bE & ~s.J;

        s.aA = s.bC & ~s.aA;

        s.aA = s.B ^ s.aA;

        s.av = s.aA ^ s.av;

        s.av = s.av | s.M;

        s.av = s.ca ^ s.av;

        // D is updated here. The earlier D reads in the f, v, L block used its entry value, while
        // the many terms below combine this new D with h, L, T and at.
        s.D = s.av ^ s.D;

        s.av = s.at & ~s.D;

        s.av = s.L ^ s.av;

        s.av = s.T | s.av;

        s.ca = s.cq & ~s.D;

        s.ca = s.cq ^ s.ca;

        s.aA = s.ca & ~s.T;

        s.cA = s.cA & s.D;

        s.cA = s.aU ^ s.cA;

        s.cA = s.L & s.cA;

        s.B = s.D | s.at;

        s.B = s.h ^ s.B;

        s.B = s.T & ~s.B;

        s.bA = s.D & ~s.bA;

        s.bA = s.bH ^ s.bA;

        s.bH = s.aX & ~s.D;

        s.bV = s.D | s.L;

        s.bV = s.L ^ s.bV;

        s.aA = s.bV ^ s.aA;

        s.bS = s.bV ^ s.bS;

        s.bS = s.ab & ~s.bS;

        s.bS = s.aA ^ s.bS;

        s.bV = s.bV & ~s.T;

        // aA = D | h feeds n and bg through the same T & ~aA term before aA itself is rebuilt from
        // that term and L.
        s.aA = s.D | s.h;

        s.bg = s.T & ~s.aA;

        s.bg = s.aX ^ s.bg;

        s.bg = s.ab & s.bg;

        s.n = s.T & ~s.aA;

        s.n = s.bH ^ s.n;

        s.bg = s.n ^ s.bg;

        s.aA = s.T & ~s.aA;

        s.aA = s.L ^ s.aA;

        s.aA = s.ab & ~s.aA;

        s.aq = s.D | s.aq;

        s.aq = s.at ^ s.aq;

        s.bx = s.aq ^ s.bx;

        s.aA = s.bx ^ s.aA;

        s.bx = s.ct ^ s.D;

        s.bV = s.bx ^ s.bV;

        s.cC = s.cC & ~s.D;

        s.cC = s.aU ^ s.cC;

        s.cC = s.L & ~s.cC;

        s.aU = s.aQ & ~s.D;

        s.aU = s.cq ^ s.aU;

        s.aY = s.aU ^ s.aY;

        s.aY = s.ab & s.aY;

        s.av = s.aU ^ s.av;

        s.aQ = s.aQ & ~s.D;

        s.aQ = s.T & ~s.aQ;

        s.aQ = s.bx ^ s.aQ;

        s.bh = s.D & s.bh;

        s.bh = s.ar ^ s.bh;

        s.ar = s.T | s.D;

        s.aY = s.ar ^ s.aY;

        s.af = s.D | s.af;

        s.af = s.aJ ^ s.af;

        s.af = s.L & s.af;

        s.af = s.bh ^ s.af;

        s.aJ = s.D & s.aJ;

        s.aJ = s.au ^ s.aJ;

        s.aJ = s.L & ~s.aJ;

        s.aJ = s.bA ^ s.aJ;

        s.bA = s.cq & ~s.D;

        s.bA = s.ct ^ s.bA;

        s.bA = s.bA & ~s.T;

        s.bA = s.ca ^ s.bA;

        s.bA = s.ab & ~s.bA;

        s.bR = s.D & s.bR;

        s.bR = s.bY ^ s.bR;

        s.cC = s.bR ^ s.cC;

        s.ba = s.D & ~s.ba;

        s.ba = s.bJ ^ s.ba;

        s.cA = s.ba ^ s.cA;

        s.ba = s.at & ~s.D;

        s.ba = s.aX ^ s.ba;

        s.ba = s.ba & ~s.T;

        s.ba = s.bx ^ s.ba;

        s.bA = s.ba ^ s.bA;

        s.ct = s.D | s.ct;

        s.ct = s.at ^ s.ct;

        s.B = s.ct ^ s.B;

        s.B = s.ab & ~s.B;

        s.B = s.bV ^ s.B;

        s.bV = s.h & ~s.D;

        s.bV = s.h ^ s.bV;

        s.bV = s.bV & ~s.T;

        s.bV = s.D ^ s.bV;

        s.bV = s.ab & s.bV;

        s.bV = s.av ^ s.bV;

        s.cq = s.cq & ~s.D;

        s.cq = s.cq & s.T;

        s.cq = s.ab & ~s.cq;

        s.cq = s.aQ ^ s.cq;

        // aQ = aP & ~bC is the same value aV reached above; here it is then masked by be and
        // folded into cD and aw.
        s.aQ = s.aP & ~s.bC;

        s.aQ = s.be & s.aQ;

        s.cD = s.aQ ^ s.cD;

        s.cD = s.cF | s.cD;

        s.cD = s.aV ^ s.cD;

        s.cD = s.cD & ~s.bK;

        s.aw = s.aQ ^ s.aw;

        s.aw = s.cF | s.aw;

        s.aw = s.aH ^ s.aw;

        s.cD = s.aw ^ s.cD;

        // x receives the final XOR of the cD and aw chain, and it is written only at this point in
        // the method.
        s.x = s.cD ^ s.x;

        // aN still holds bY ^ f from the earlier step, since no line in between writes it, and
        // this last step clears those bits from H.
        s.aN = s.H & ~s.aN;
    }
}
